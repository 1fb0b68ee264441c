/*
 * Response model for one consignment order line. It is wrapped in an ApiResult as resultObject.
 * The order line is a flat record that combines product, consignment, pick-up, shop and consignee
 * data. Most amounts, such as takeBackAmount, consignmentPrice, logisticsFee and payedMoney, are
 * kept as Strings. Status is carried both as text and as a numeric statusCode.
 */
package cn.lanmevel.elmsc.home.consignment.order.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.List;

public class ConsignOrderDetailEntity extends ApiResult {
    public ConsignOrderDetail resultObject;

    public static class ConsignOrderDetail {
        public String status;
        public String consigneePhone;
        public String takeBackAmount;
        public String pickUpOrderCode;
        public String consigneeAddress;
        public int orderDetailId;
        public String consigneeName;
        public String shopPhone;
        public String orderCode;
        public int pickUpType;
        public String imageUrl;
        public String consignmentPrice;
        public String storeId;
        public String shopAddress;
        public String shopName;
        public String consignmentExpire;
        public String pickUpTypeDesc;
        public String productName;
        public String memberId;
        public int statusCode;
        public String saleattrsValues;
        public String skuId;
        public int selfUseStatus;
        public String logisticsFee;
        public String payedMoney;
        public int consignmentQuantity;
        /**
         * One string per order-information line.
         */
        public List<String> orderInfoList;
    }
}
