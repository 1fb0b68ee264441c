/*
 * Holds a response whose data object declares no fields of its own.
 */
package cn.lanmevel.elmsc.mine.user.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class UpdatePasswordEntity  extends ApiResult{

    public UpdatePasswordData data;

    public static class UpdatePasswordData {
    }
}
