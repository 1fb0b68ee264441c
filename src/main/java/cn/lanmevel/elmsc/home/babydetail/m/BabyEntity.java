/*
 * Response model for one product's detail: data holds a single ProductDetail, which nests its
 * store, its selectable attributes with their values, and user comments. Every class here is a
 * plain public-field holder with no logic, so each value is only what the response filled in.
 */
package cn.lanmevel.elmsc.home.babydetail.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.ArrayList;
import java.util.List;

public class BabyEntity extends ApiResult {

    public ProductDetail data;

    /**
     * One product as shown to the user: prices, egg values, stock, pictures and purchase limits,
     * plus the nested store, attributes, gifts and comments.
     */
    public static class ProductDetail {
        public String id;
        public boolean collected;
        public boolean isDa;
        public String idMain;
        public String promoContent;
        public int promoType;
        public String desc;
        public int buyLimit;//限购数量
        public int eggType;

        public String descPrice;
        public int priceEgg;

        /**
         * picList is declared as ArrayList, while the other list fields are declared through the
         * List interface.
         */
        public ArrayList<String> picList;
        public String spuId;
        public int buyNum;
        public double price;

        public int cartCount;//购物车
        public double priceSell;
        public double priceReduced;
        public boolean isService;
        public double stock;
        public String stockUnit;
        public String descMain;
        public String nameMain;
        public String picUrlMain;
        public String name;
        public String picUrl;
        public String descEgg;
        public int countAll;
        public int giveEggFromMarketing;
        public boolean isGiveEggProductFromMarketing;
        public String giveEggDescFromMarketing;

        public int prodType;

        /**
         * Each Attr carries its own list of AttrValue options, and valueId is a separate string
         * kept beside that list.
         */
        public List<Attr> attrs;
        /**
         * gifts holds plain Object elements, so callers get no typed fields from its entries.
         */
        public List<Object> gifts;
        public List<Comment> comments;
        /**
         * commentCount is a separate field from comments, and nothing here ties it to
         * comments.size().
         */
        public int commentCount;

        public Store store;

        public static class Store {
            public String id;
            public String logo;
            public String name;
            public int type;
            public String address;
            public String link;
            public String phone;
            public String adword;
            public String shopHour;
        }

        public static class Attr {
            public String id;
            public String name;
            public String valueId;
            public List<AttrValue> values;

            public static class AttrValue {
                public String id;
                public String name;
            }
        }

        public static class Comment {
            public int id;
            public long createTime;

            public int userId;
            public String content;
            public List<String> picList;
            public String userName;
            public String userPic;
        }

    }
}
