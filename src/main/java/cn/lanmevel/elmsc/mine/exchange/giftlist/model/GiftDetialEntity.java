/*
 * Shapes the response body of the gift detail request: ApiResult's own fields plus a message
 * string and a nested data object whose list carries one GiftDetailItem per entry.
 */
package cn.lanmevel.elmsc.mine.exchange.giftlist.model;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.List;

public class GiftDetialEntity extends ApiResult{
    public String userMsg;
    public GiftDetailData data;
    /**
     * Summary part of the response: product code, id and name, several int fields, and then the
     * per-entry list.
     */
    public static class GiftDetailData{
        public String code;
        public String prodId;
        public String prodName;
        public int prodAmount;
        public int pickAll;
        public int picked;
        public int pickAvail;
        public int pickExpired;
        public List< GiftDetailItem> list;

        /**
         * One entry of the list; dispatch and isDispatch are separate booleans here, and neither
         * is derived from the other.
         */
        public static class GiftDetailItem{
            public int index;
            public int giftStatus;
            public String giftPicUrl;
            public String giftName;
            public boolean giftPickAvail;
            public boolean dispatch;
            public boolean isDispatch;
            public String pickTime;
            public String recieverName;
            public String recieverPhone;
            public String recieverAddr;
            public String storeId;
            public String pickBranchName;
            public int pickedId;
            public int pickOrderStatus;
            public String pickOrderCode;
            public String date1;
            public String date2;


            public int pickNum;
            public String giftId;
            public String giftDesc;
            public int giftAmount;
            public String orderStatus;
            public String statusDesc;

            public String pickBranchId;

        }
    }
}
