/*
 * Response for the POS order lookup: the inherited result fields plus an order code and an amount
 * to pay.
 */
package cn.lanmevel.elmsc.home.qrcode.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class PosOrderEntity extends ApiResult {

    public PosOrderResult resultObject;

    public static class PosOrderResult {
        public String orderCode;
        public double payAmount;
    }

}
