/*
 * Describes the reply to a store search: one page of stores, each with the products it matched,
 * plus the fields shared through ApiResult. ShopSearchImpl returns this class as its result type.
 */
package cn.lanmevel.elmsc.home.searchresult.baen;

import java.util.List;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class SearchShopEntity extends ApiResult {

    public ShopPage data;

    public static class ShopPage {
        /**
         * Stores on this page. The fields below give the page's position and size within the whole
         * result.
         */
        public List<ShopStore> content;
        public boolean first;
        public boolean last;
        public int number;
        public int numberOfElements;
        public int size;
        public int totalElements;
        public int totalPages;
    }

    public static class ShopStore {
        public List<ShopProduct> products;
        public int quantities;
        public String storeId;
        public String storeLogo;
        public String storeName;
    }

    public static class ShopProduct {
        public String picUrl;
        public String price;
        public String skuId;
        public String spuId;
        public String spuName;
    }

}
