/*
 * Response model for one panic-buy goods detail. resultObject holds store and SKU identity, name,
 * pictures, price, the active time as a text plus start and end times, the remaining time as an
 * int, the rules URL, a list of named activities, and the int flag inActivety.
 */
package cn.lanmevel.elmsc.home.consignment.m;

import java.util.List;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class PanicBuyGoodsDetailsEntity extends ApiResult {

    public PanicBuyGoodsDetailsData resultObject;

    public static class PanicBuyGoodsDetailsData {
        public String storeName;
        public String storeId;
        public String skuId;
        public String name;
        public String picUrl;
        public double price;
        public String activeTime;
        public String activeStartTime;
        public String activeEndTime;
        /**
         * Unlike the start and end time strings above, this is a number and reads 0 when not
         * assigned.
         */
        public int activeRemainingTime;
        public String storeLogo;
        public String rulesUrl;
        public List<String> picList;
        public List<GoodsActivity2> activities;
        public int inActivety;

        /**
         * One named activity with its description; ifShow is a per-entry boolean.
         */
        public static class GoodsActivity2 {
            public String name;
            public String desc;
            public boolean ifShow;
        }
    }
}
