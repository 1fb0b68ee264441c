/*
 * Response model for setting the pay password: the shared ApiResult fields plus a data object that
 * declares no fields of its own.
 */
package cn.lanmevel.elmsc.mine.user.paypwd.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

/**
 * Describe：支付密码model
 */
public class SettingPayPasswordEntity extends ApiResult {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data{
    }
}
