/*
 * Response model for creating an order; resultObject holds the new order's id, order code, amount,
 * and the string values amountEgg and giveEgg.
 */
package cn.lanmevel.elmsc.home.consignment.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class OrderCreateEntity extends ApiResult {

    public OrderCreateData resultObject;

    public static class OrderCreateData {
        public String id;
        public String orderCode;
        /**
         * A boxed Double, so unlike primitive amounts it can hold null.
         */
        public Double amount;
        public String amountEgg;
        public String giveEgg;
    }
}
