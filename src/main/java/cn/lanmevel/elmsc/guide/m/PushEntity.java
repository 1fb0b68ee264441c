/*
 * API result whose data field carries a PushPayload, which declares no fields.
 */
package cn.lanmevel.elmsc.guide.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class PushEntity extends ApiResult {
    public PushPayload data;

    public static class PushPayload{
    }
}
