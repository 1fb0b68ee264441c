/*
 * Response model for the verification code calls, whose payload holds one reference string.
 */
package cn.lanmevel.elmsc.login.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class VerifyCodeEntity extends ApiResult{
    public VerifyCodeData data;

    public static class VerifyCodeData{
        public String ref;
    }
}
