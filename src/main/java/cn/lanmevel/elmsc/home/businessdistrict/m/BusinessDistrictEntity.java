/*
 * Response model for a business-district shop listing. It extends ApiResult with a page object,
 * the page holds a list of shops, and each shop holds a list of products. All fields are public
 * and there are no accessors.
 */
package cn.lanmevel.elmsc.home.businessdistrict.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.List;

/**
 * 商圈
 */
public class BusinessDistrictEntity extends ApiResult {

    public ShopPage resultObject;

    /**
     * Paging counters sit alongside the shop list in content.
     */
    public static class ShopPage {

        public int totalElements;
        public int size;
        public int totalPages;
        public int number;
        public int total;

        public List<Shop> content;

    public static class Shop {
        /**
         * Coordinates and distance are held as strings, not numbers.
         */
        public String longitude;
        public String shopAddress;
        public String backgroundImageUrl;
        public String distance;//商店距离
        public String logo;
        public String storeId;
        public String shopName;
        public String latitude;
        public List<Product> products;

        public static class Product {
            /**
             * A product carries prices in several forms: an int priceEgg, a double priceCash, and
             * the text priceShow.
             */
            public int priceEgg;
            public String skuId;
            public double priceCash;
            public String priceShow;
            public String productImage;
            public String productName;
            public int eggType;
        }
    }
    }

}
