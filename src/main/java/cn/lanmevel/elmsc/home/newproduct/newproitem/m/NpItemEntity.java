/*
 * Response model for one page of a product list. The ApiResult envelope holds a page object with
 * paging counters and a content list of products. The adapter reads the name, picture, store type,
 * cash price, voucher price and ids of each product.
 */
package cn.lanmevel.elmsc.home.newproduct.newproitem.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.List;

public class NpItemEntity extends ApiResult{
    public NpItemPage data;
    public static class NpItemPage {
        public int totalPages;
        public int totalElements;
        public boolean last;
        public int size;
        public int number;
        public boolean first;
        public int numberOfElements;
        public List<NpProduct> content;
        /**
         * priceSell is the cash part and priceEgg the voucher count; storeType 21 adds a label to
         * the name in the adapter.
         */
        public static class NpProduct {
            public String name;
            public double priceSell;
            public String descPrice;
            public String prodId;
            public String link;
            public int storeType;
            public String descEgg;
            public String storeId;
            public int priceEgg;
            public double price;
            public String picUrl;
        }
    }

}
