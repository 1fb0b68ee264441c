/*
 * Response model for the password reset call, whose payload holds a single reference string.
 */
package cn.lanmevel.elmsc.login.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class ResetPasswordEntity extends ApiResult{
    public ResetPasswordData data;

    public static class ResetPasswordData{
        public String ref;
    }
}
