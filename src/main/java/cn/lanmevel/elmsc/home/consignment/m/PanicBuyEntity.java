/*
 * Response model for a panic-buy goods list. resultObject holds an int last plus a list of goods,
 * each with name, picture, price, and store and SKU ids and URLs.
 */
package cn.lanmevel.elmsc.home.consignment.m;

import java.util.List;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class PanicBuyEntity extends ApiResult {

    public PanicBuyData resultObject;

    public static class PanicBuyData {
        public int last;
        /**
         * Null when not assigned, so check it before iterating.
         */
        public List<PanicBuyGoods> goodsList;

        /**
         * Each entry carries both ids and URLs for its store and SKU.
         */
        public static class PanicBuyGoods {
            public String name;
            public String picUrl;
            public double price;
            public String storeId;
            public String storeName;
            public String skuId;
            public String storeUrl;
            public String skuUrl;
        }
    }
}
