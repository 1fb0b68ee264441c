/*
 * Plain data holder for an order-detail response: GiftOrderEntity adds a detail payload and a user
 * message to the ApiResult fields, and OrderDetail nests a single ProdItem for the product.
 */
package cn.lanmevel.elmsc.mine.exchange.giftorder.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class GiftOrderEntity extends ApiResult {
    /**
     * Detail payload; GiftOrderViewImpl hands the whole entity, including this field, to the
     * activity.
     */
    public OrderDetail data;
    public String userMsg;

    public static class OrderDetail{
        public String code;
        public int moneyAll;
        public int status;
        public String statusDesc;
        public String addrUName;
        public String addrUPhone;
        public String addrUDetail;
        public long createTime;
        public String remark;
        public String remarkSeller;
        public boolean payed;
        public int payType;
        public boolean notified;
        public int branchId;
        public String branchName;
        public String dispatchCode;
        public boolean isDispatch;
        public String dispatchType;
        public String dispatchComp;
        public int dispatchMoney;
        public int prodCount;
        public long remainTime;

        /**
         * Holds a single ProdItem object rather than a collection.
         */
        public ProdItem prodList;

        public static class ProdItem{
            public int prodId;
            public String name;
            public int count;
            public int type;
            public int prodType;
            public String desc;
            public String picUrl;
        }
    }
}
