/*
 * Response model for a pick-up payment. The payload holds the amount to pay as a double and the
 * balance as a String.
 */
package cn.lanmevel.elmsc.home.consignment.order.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class OrderPaymentEntity extends ApiResult {
    public PaymentInfo resultObject;

    public static class PaymentInfo {
        public double pickUpOrderAmount;
        public int orderDetailId;
        public String pickUpOrderCode;
        public String balance;
    }
}
