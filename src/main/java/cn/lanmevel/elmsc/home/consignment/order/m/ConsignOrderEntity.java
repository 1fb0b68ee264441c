/*
 * Response model for a paged list of consignment orders. The page holds the paging counters and a
 * content list of orders, and each order holds its products. ConsignOrderHolder reads orderCode
 * and the product list. ConsignGoodsItemView reads each product: statusCode chooses which action
 * buttons appear, and selfUseStatus is checked only when statusCode is 10.
 */
package cn.lanmevel.elmsc.home.consignment.order.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.io.Serializable;
import java.util.List;

public class ConsignOrderEntity extends ApiResult implements Serializable{
    public ConsignOrderPage resultObject;

    public static class ConsignOrderPage {
        public int total;
        public int size;
        public int number;
        public int totalElements;
        public int totalPages;

        /**
         * One ConsignOrder per list row.
         */
        public List<ConsignOrder> content;

        public static class ConsignOrder {
            public int orderId;
            public String orderCode;

            /**
             * Each entry becomes one ConsignGoodsItemView inside the order's row.
             */
            public List<ConsignProduct> consignmentProductVOList;

            public static class ConsignProduct {
                public String consignmentPrice;
                public String imageUrl;
                public String consignmentExpire;
                public String saleattrsValues;
                public int orderDetailId;
                public String productName;
                public String skuId;
                public String storeId;
                public String status;
                /**
                 * Selects the button set in ConsignGoodsItemView.showOperateButton, for example 1,
                 * 2, 8, 9, 10 or 12.
                 */
                public int statusCode;
                public int pickUpType;
                /**
                 * Read only when statusCode is 10. A value of 1, 4 or 6 selects the self-use
                 * buttons.
                 */
                public int selfUseStatus;
                public String buyerOrderSaleName;
                public String memberId;
                public String pickUpOrderCode;
                public String takeBackAmount;
            }
        }
    }
}
