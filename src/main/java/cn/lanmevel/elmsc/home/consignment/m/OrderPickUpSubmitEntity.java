/*
 * Response model returned after submitting a pick-up order. resultObject carries the pick-up order
 * code and pick-up code, the amount, the goods line shown to the user, and the balance.
 */
package cn.lanmevel.elmsc.home.consignment.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class OrderPickUpSubmitEntity extends ApiResult {

    public OrderPickUpSubmitData resultObject;

    public static class OrderPickUpSubmitData {
        public String pickUpOrderCode;
        public String pickUpCode;

        public int returnType;
        /**
         * A primitive double, so it reads 0.0 if never assigned, while balance below is kept as a
         * string.
         */
        public double pickUpOrderAmount;
        public String productName;
        public String imageUrl;
        public int orderDetailId;
        public int quantity;
        public String saleattrsValues;
        public String balance;//余额
    }
}
