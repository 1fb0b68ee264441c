package cn.lanmevel.elmsc.home.paycenter.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

/**
 * 支付宝支付: data is the signed order string handed to the Alipay SDK.
 */
public class AliPayEntity extends ApiResult {
    private String data;

    public String getData() {
        return data;
    }
}
