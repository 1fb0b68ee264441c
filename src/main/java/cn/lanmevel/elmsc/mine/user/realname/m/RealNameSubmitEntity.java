/*
 * Parsed response of a real-name submit; its data block carries no fields.
 */
package cn.lanmevel.elmsc.mine.user.realname.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class RealNameSubmitEntity extends ApiResult {

    public SubmitDataBean data;

    public static class SubmitDataBean {
    }
}
