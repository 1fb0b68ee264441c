/*
 * Holds the parsed store-list response. data carries one page of results, with counters for that
 * page and its totals. content lists the stores, each with one featured product, its prices, its
 * egg amount and description texts, a picture and links. StoreListCallback requests a page and
 * hands the result to the activity.
 */
package cn.lanmevel.elmsc.home.findgoodstore.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.List;

public class FdItemEntity extends ApiResult {
    public StoreListPage data;

    public static class StoreListPage {
        public int size;
        public boolean last;
        public boolean first;
        public int number;
        public int totalElements;
        public int totalPages;
        public int numberOfElements;

        public List<StoreListItem> content;

        public static class StoreListItem {
            public int storeType;
            public String storeId;
            //店铺名
            public String storeName;
            //店铺图片
            public String storePic;
            //产品名
            public String prodName;
            public double priceSell;
            public double prodPrice;
            public String descEgg;
            public int priceEgg;
            public String descPrice;
            public String prodId;
            public String prodPicUrl;

            public String storeLink;
            public String prodLink;
        }
    }
}
