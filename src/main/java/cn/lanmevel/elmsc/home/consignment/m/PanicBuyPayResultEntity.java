/*
 * Response model for the result of a panic-buy payment. resultObject holds the order id, a pick
 * code with its pickCodeAES form, the quantity, a dispatch flag, and two goods lists:
 * consignGoodsList and orderGoodsList. Prices in both item types are strings, unlike the double
 * prices in the other models of this package, so they need parsing before any arithmetic.
 */
package cn.lanmevel.elmsc.home.consignment.m;

import java.util.List;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class PanicBuyPayResultEntity extends ApiResult {

    public PanicBuyPayResultData resultObject;

    public static class PanicBuyPayResultData {
        public String orderId;
        public String pickCode;
        /**
         * Two forms of the pick code are kept side by side; which one is displayed is up to the
         * caller.
         */
        public String pickCodeAES;
        public int quantity;
        public boolean dispatch;
        public List<ConsignGoods> consignGoodsList;
        public List<OrderGoods> orderGoodsList;

        /**
         * A consigned goods line. It adds priveConsign, statusDesc and detailId to the fields it
         * shares with OrderGoods.
         */
        public static class ConsignGoods {
            public String picUrl;
            public String name;
            public String specName;
            public String specDesc;
            public String price;
            public String priceCash;
            public String priceEgg;
            public int quantity;
            public String priveConsign;
            public String statusDesc;
            public String storeId;
            public String skuId;
            public int detailId;
        }

        /**
         * An ordinary order line. It has the common fields plus a type int, and lacks
         * priveConsign, statusDesc and detailId.
         */
        public static class OrderGoods {
            public int type;
            public String picUrl;
            public String name;
            public String specName;
            public String specDesc;
            public String price;
            public String priceCash;
            public String priceEgg;
            public int quantity;
            public String storeId;
            public String skuId;
        }
    }

}
