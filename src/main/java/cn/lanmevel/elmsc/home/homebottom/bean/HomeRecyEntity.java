/*
 * Holds one page of the home screen's bottom product list as read from the response. The page's
 * items are in content, alongside paging counters such as number, size, totalPages and the first
 * and last flags.
 */
package cn.lanmevel.elmsc.home.homebottom.bean;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.List;

public class HomeRecyEntity extends ApiResult {

    public HomeRecyPage data;
    public String userMsg;

    public static class HomeRecyPage {

        public List<HomeRecyProduct> content;
        public boolean first;
        public boolean last;
        public int number;
        public int numberOfElements;
        public int size;
        public int totalElements;
        public int totalPages;

        /**
         * One product row; HomeBelowAdapter reads picUrl, name, storeType, priceSell, priceEgg,
         * prodId and storeId from it.
         */
        public static class HomeRecyProduct {
            public String desc;
            public String descEgg;
            public String descPrice;
            public String link;
            public String name;
            public String picUrl;
            public double price;
            public int priceEgg;
            public double priceSell;
            public String prodId;
            public int prodType;
            public int promoType;
            public int status;
            public double stock;
            public String storeId;
            public int storeType;
            public int type;
        }
    }
}
