/*
 * API response for a paged product list. Page carries the paging counters and flags, and each
 * Product carries ids, type codes, promotion text, prices, stock, a buy limit and display links.
 */
package cn.lanmevel.elmsc.home.zuhegoods.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.List;

public  class CombEntity extends ApiResult {

    public Page data;
    public String userMsg;

    public static class Page{

        public int totalPages;
        public int totalElements;
        public int size;
        public int number;

        public boolean first;
        public boolean last;

        public int numberOfElements;
        public List<Product> content;

        public static class Product{

            public int prodType;
            public int type;
            public int promoType;
            public String promoContent;
            /**
             * Stock and buy limit are held as doubles, so don't assume they are whole numbers when
             * comparing them.
             */
            public double stock;
            public double buyLimit;
            public String prodId;
            public String storeId;

            public String name;
            public double priceReduced;
            public double price;


            public String picUrl;
            public String link;
        }
    }
}
