/*
 * Response model for a logistics query. The payload holds the status, tracking number, carrier and
 * pick-up order code, plus a list of dispatch steps, each with a content text and an ftime string.
 */
package cn.lanmevel.elmsc.home.consignment.order.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.io.Serializable;
import java.util.List;

public class QueryLogisticsEntity extends ApiResult  implements Serializable {

    public LogisticsInfo resultObject;

    public static class LogisticsInfo implements Serializable {
        public String status;
        public String logisticsNo;
        public String logisticsCompany;
        public String pickUpOrderCode;

        public List<DispatchInfo> dispatchInfoList;

        /**
         * One tracking step: its text and its time, both kept as plain strings.
         */
        public static class DispatchInfo implements Serializable{
            public String content;
            public String ftime;
        }
    }
}
