/*
 * Response describing one store's header: its id, name, logo, picture, collect flag and type, plus
 * a list of marketing entries and two product lists. ProductDetail and ProductSummary declare the
 * same twelve fields. Only ProductDetail implements Serializable, so only its items can be put
 * into an Intent or Bundle as serializable extras.
 */
package cn.lanmevel.elmsc.home.store.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.io.Serializable;
import java.util.List;

public class StoreTopEntity extends ApiResult {

    public StoreInfo data;
    public String userMsg;

    public static class StoreInfo {
        public String pic;
        public List<MarketingInfo> marketingInfoList;
        /**
         * proList1 holds ProductSummary items and proList2 holds ProductDetail items, though both
         * element types carry identical fields.
         */
        public List<ProductSummary> proList1;
        public List<ProductDetail> proList2;
        public String id;
        public String name;
        public String logo;
        public boolean collect;
        public int storeType;

        public static class ProductDetail implements Serializable {
            public String prodId;
            public String name;
            public double priceSell;
            public int priceEgg;
            public String descEgg;
            public String descPrice;
            public int stock;
            public double price;
            public String storeId;
            public int type;
            public String picUrl;
            public String link;
        }

        public static class ProductSummary {
            public String prodId;
            public String name;
            public double priceSell;
            public int priceEgg;
            public String descEgg;
            public String descPrice;
            public int stock;
            public double price;
            public String storeId;
            public int type;
            public String picUrl;
            public String link;
        }

        /**
         * Marketing entries are plain code and name pairs.
         */
        public static class MarketingInfo {
            public String code;
            public String name;
        }
    }
}
