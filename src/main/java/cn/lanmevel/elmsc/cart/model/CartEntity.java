/*
 * Holds a parsed cart-list response as nested types: data, then page, then content, a list of
 * store groups that each pair a store with its products. Server fields are private and read only
 * through getters; count is the only one with a setter. The public fields on CartStore and
 * CartProduct have no getters and are read and written directly by other code.
 */
package cn.lanmevel.elmsc.cart.model;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.List;

/**
 * 购物车列表: one page of store groups, each with its products.
 */
public class CartEntity extends ApiResult {
    /**
     * May be null when the response carried no data; getData returns it unchanged, so callers must
     * check before calling getPage.
     */
    private CartData data;

    public CartData getData() {
        return data;
    }

    public static class CartData {
        private CartPage page;

        public CartPage getPage() {
            return page;
        }
    }

    public static class CartPage {
        private boolean last;
        /**
         * Returned as the same list object, not a copy, so changes made by callers show up here.
         */
        private List<CartStoreGroup> content;

        public boolean isLast() {
            return last;
        }

        public List<CartStoreGroup> getContent() {
            return content;
        }
    }

    public static class CartStoreGroup {
        private CartStore store;
        /**
         * Also returned by reference; it may be null if the group arrived without products.
         */
        private List<CartProduct> proList;

        public CartStore getStore() {
            return store;
        }

        public List<CartProduct> getProList() {
            return proList;
        }
    }

    /**
     * isCheck and isEdit are screen state, not sent by the server.
     */
    public static class CartStore {
        public boolean isCheck;
        public boolean isEdit;
        private String id;
        private int type;
        private String name;
        private String address;
        private String phone;
        private String shopHour;

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public String getShopHour() {
            return shopHour;
        }
    }

    public static class CartProduct {
        /**
         * These four public fields are not covered by getters; other code sets them in place on
         * each product.
         */
        public boolean isCheck;
        public boolean isGiveEggProductFromMarketing;
        public int giveEggFromMarketing;
        public String giveEggDescFromMarketing;
        private String prodId;
        private String idMain;
        private String name;
        private String picUrl;
        private String desc;
        private String descPrice;
        private String promoContent;
        private int count;
        /**
         * Amounts are doubles, so sums over several products can pick up binary rounding and
         * should be rounded before display.
         */
        private double available;
        private double price;
        private double priceSell;
        private int priceEgg;
        private int eggType;
        private int prodType;
        private boolean isService;

        public String getProdId() {
            return prodId;
        }

        public String getIdMain() {
            return idMain;
        }

        public String getName() {
            return name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getDesc() {
            return desc;
        }

        public String getDescPrice() {
            return descPrice;
        }

        public String getPromoContent() {
            return promoContent;
        }

        public int getCount() {
            return count;
        }

        /**
         * The only setter among the server fields, so a product's count is the one value the app
         * changes after parsing.
         */
        public void setCount(int count) {
            this.count = count;
        }

        public double getAvailable() {
            return available;
        }

        public double getPrice() {
            return price;
        }

        public double getPriceSell() {
            return priceSell;
        }

        public int getPriceEgg() {
            return priceEgg;
        }

        public int getEggType() {
            return eggType;
        }

        public int getProdType() {
            return prodType;
        }

        /**
         * The getter repeats "Is" in front of the isService field name; callers use isIsService.
         */
        public boolean isIsService() {
            return isService;
        }
    }
}
