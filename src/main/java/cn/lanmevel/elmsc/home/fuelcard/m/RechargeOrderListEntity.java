/*
 * Models a paged list of recharge orders. The page wrapper carries the totals, the page number and
 * size, and first/last flags around the content list of order items. RechargeOrderItem is also the
 * base class of the order detail info, and it is the bean that RechargeItemView renders.
 */
package cn.lanmevel.elmsc.home.fuelcard.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.List;

/**
 * 说明： 加油卡充值订单Entity
 */
public class RechargeOrderListEntity extends ApiResult {
    public RechargeOrderPage resultObject;

    public static class RechargeOrderPage {
        public int totalElements;
        public int totalPages;
        public int numberOfElements;
        public List<RechargeOrderItem> content;
        public boolean last;
        public int size;
        public int number;
        public boolean first;
    }

    public static class RechargeOrderItem {
        public int id;
        public String orderNo;
        public String productImage;
        public String productName;
        /**
         * amount is a whole number, and actualPayEgg and quantity are counts, while the other pay
         * parts are doubles.
         */
        public int amount;
        public int status;
        public String cardNo;
        public String code;
        public double actualPayMoney;
        public int actualPayEgg;
        public double actualPayCash;
        public double actualPayFee;
        public int quantity;
        public String statusName;
    }
}
