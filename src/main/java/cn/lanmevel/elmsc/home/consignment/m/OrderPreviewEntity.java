/*
 * Response model for previewing a consignment order before it is placed. resultObject gathers the
 * default delivery address, the store, two goods descriptions (goods and goodsConsignment), two
 * dispatch amounts, stock status with its text, and the int and rate fields gfdRate, giveGfd,
 * buyerGfd and ableConsign. Each part is a nested static class, so a screen can read, for example,
 * defaultAddress.phone or store.shopHour directly. Object fields stay null and primitive fields
 * stay 0 when not assigned.
 */
package cn.lanmevel.elmsc.home.consignment.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class OrderPreviewEntity extends ApiResult {

    public OrderPreviewData resultObject;

    public static class OrderPreviewData {
        /**
         * The consignment label and rules URL are plain strings that a screen displays or opens as
         * they are.
         */
        public String ifConsignmentTextlabel;
        public String consignmentRulesUrl;
        /**
         * Both dispatch amounts are primitive doubles and read 0.0 when not assigned.
         */
        public double dispatchMoneyOne;
        public double dispatchMoneyThree;
        /**
         * stockStatus is the numeric status; stockStatusDesc is its readable text.
         */
        public int stockStatus;
        public String stockStatusDesc;
        public OrderAddressInfo defaultAddress;//默认地址
        public OrderStoreInfo store;//店家信息
        public OrderGoodsInfo goods;//商品信息
        /**
         * OrderGoodsInfo and OrderGoodsConsignmentInfo declare identical fields, so both goods
         * parts share one field layout.
         */
        public OrderGoodsConsignmentInfo goodsConsignment;//寄售商品信息
        /**
         * gfdRate is a double, while giveGfd, buyerGfd and ableConsign are ints that default to 0.
         */
        public double gfdRate;
        public int giveGfd;
        public int buyerGfd;
        public int ableConsign;

        public static class OrderAddressInfo {
            public String addressId;
            public String name;
            public String phone;
            public String address;
            public int isDefualt;
        }

        public static class OrderStoreInfo {
            public String id;
            public int type;
            public String name;
            public String logo;
            public String adword;
            public String address;
            public String link;
            public String phone;
            public String shopHour;//营业时间
        }

        /**
         * Price is held three ways: price and priceConsignment as doubles, and priceEgg as an int.
         */
        public static class OrderGoodsInfo {
            public String picUrl;
            public String name;
            public String specName;
            public String specValue;
            public int quantity;
            public double price;
            public int priceEgg;
            public double priceConsignment;
        }

        public static class OrderGoodsConsignmentInfo {
            public String picUrl;
            public String name;
            public String specName;
            public String specValue;
            public int quantity;
            public double price;
            public int priceEgg;
            public double priceConsignment;
        }
    }


}
