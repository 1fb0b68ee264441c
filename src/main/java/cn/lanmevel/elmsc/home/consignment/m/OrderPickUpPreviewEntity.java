/*
 * Response model for previewing a pick-up order. resultObject combines the goods line (image,
 * name, sale attributes, quantity, orderDetailId), the shop's contact and hours, the delivery
 * recipient, and the fee, paid-money and notice texts.
 */
package cn.lanmevel.elmsc.home.consignment.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class OrderPickUpPreviewEntity extends ApiResult {

    public OrderPickUpPreviewData resultObject;

    public static class OrderPickUpPreviewData {
        public String imageUrl;
        public String productName;
        public String saleattrsValues;
        public int quantity;
        public int orderDetailId;
        public String shopPhone;
        public String shopAddress;
        public String shopName;
        public String shopBusinessHours;

        /**
         * Delivery recipient details, kept apart from the shop fields above.
         */
        public String takeDeliveryName;
        public String takeDeliveryAddress;
        public String takeDeliveryPhone;

        /**
         * Fee and paid money arrive as strings, so they must be parsed before doing any
         * arithmetic.
         */
        public String logisticsFee;
        public String logisticsNotice;
        public String payedMoney;
        public String pickUpNotice;
        /**
         * An int flag rather than a boolean; it is 0 when never assigned.
         */
        public int supportShopPickUp;
    }
}
