/*
 * Response model for collected goods: an ApiResult that adds a user message and, in data, one page
 * of collected items together with the page's counters and flags.
 */
package cn.lanmevel.elmsc.mine.collect.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.List;

/**
 * 收藏的商品
 */
public class GoodsCollectEntity extends ApiResult {

    public String userMsg;

    public CollectPage data;

    /**
     * One page of results; content holds the items on this page, and the int and boolean fields
     * describe the page's position and size.
     */
    public static class CollectPage {
        public int totalPages;
        public int totalElements;
        public boolean last;
        public int numberOfElements;
        public boolean first;
        public int size;
        public int number;
        public List<Object> sort;

        public List<CollectItem> content;

        /**
         * One collected product; price and stock are numbers, while priceSell and priceEgg are
         * kept as strings.
         */
        public static class CollectItem {
            public int promoType;
            public int type;
            public int prodType;
            public String link;
            public String storeId;
            public String name;
            public String priceSell;
            public int eggType;
            public String picUrl;
            public int status;
            public double price;
            public String desc;
            public String priceEgg;
            public String prodId;
            public double stock;
        }
    }
}
