/*
 * Models the home banner response. Its data carries two picture lists, two menus and the product
 * list that HomeTopAdapter shows, and userMsg sits beside whatever ApiResult holds.
 */
package cn.lanmevel.elmsc.home.homeface.bean;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.ArrayList;
import java.util.List;

public class BannnerEntity extends ApiResult {

    public BannerData data;
    public String userMsg;


    public static class BannerData {
        /**
         * picList1, menu1 and menu2 are untyped Object lists, while picList2 is a single
         * BannerMenu object, not a list.
         */
        public ArrayList<Object> picList1;
        public BannerMenu picList2;
        public List<Object> menu1;
        public List<Object> menu2;
        public List<BannerProduct> prodList;

        public static class BannerMenu{

            public int menuId;
            public int menuType;
            public String picUrl;
            public String text;

        }

        /**
         * Has the same field names and types as HomeRecyEntity's HomeRecyProduct, and is bound by
         * HomeTopAdapter.
         */
        public static class BannerProduct{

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
