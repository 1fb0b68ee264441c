/*
 * Response model for the pick-up request. It adds a data block to the ApiResult fields, holding
 * the code, the picker's details, a status, QR values and the product list. GiftPickAdapter shows
 * each product's picture URL, name and count.
 */
package cn.lanmevel.elmsc.mine.exchange.giftziti.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.List;

public class GiftPickEntity extends ApiResult {

    public GiftPickData data;
    public String userMsg;

    public static class GiftPickData {
        public String pickCode;
        public String pickCodeForShow;
        public String pickerName;
        public String pickerPhone;
        public String branchId;
        public boolean isStore;
        public int status;
        public List<ProductItem> prodList;

        public String qrCode;
        public String qrUrl;

        /**
         * One product line; of its fields, the adapter reads only picUrl, name and count.
         */
        public static class ProductItem {
            public String prodId;
            public String name;
            public String desc;
            public String picUrl;
            public int count;
            public int type;
            public int prodType;
            public int promoType;

            public String link;
        }
    }
}
