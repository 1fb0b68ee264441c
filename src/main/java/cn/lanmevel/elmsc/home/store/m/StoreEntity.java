/*
 * Response holding one page of store products: the Page wrapper carries paging counters and the
 * product list in content, and each Product carries its ids, prices, descriptions, picture, stock
 * and status codes.
 */
package cn.lanmevel.elmsc.home.store.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.List;

public class StoreEntity extends ApiResult {

    public Page data;
    public String userMsg;

    public static class Page {
        public boolean last;
        public int totalElements;
        public int totalPages;
        public boolean first;
        public int number;
        public int numberOfElements;
        public int size;
        public List<Product> content;

        public static class Product {
            public String link;
            public int type;
            public String storeId;
            public String prodId;
            public String name;
            public double price;
            public double priceSell;
            public String desc;
            public String descPrice;
            public String descEgg;
            public String picUrl;
            public int promoType;
            public int priceEgg;
            public int prodType;
            /**
             * Stock is a double here, unlike the int stock of the product types in StoreTopEntity.
             */
            public double stock;
            public int status;
        }
    }
}
