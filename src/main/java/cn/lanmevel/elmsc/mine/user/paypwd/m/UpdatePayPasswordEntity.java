/*
 * Response for the pay-password update: the ApiResult fields, whose ret the fragment checks, plus
 * a data object holding one integer code.
 */
package cn.lanmevel.elmsc.mine.user.paypwd.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class UpdatePayPasswordEntity extends ApiResult {
    public Data data;

    public static class Data{
        public int code;
    }
}
