/*
 * Response body of the logistics query: carrier name, tracking number, state and a list of
 * dispatch steps, each holding a time value and message text.
 */
package cn.lanmevel.elmsc.mine.checklogistics.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.List;

//查看物流
public class LogisticEntity extends ApiResult {

    public LogisticData data;


    public static class LogisticData {

        public String code;
        public String comName;
        public boolean ischeck;
        public String nu;
        public String state;
        public List<DispatchItem> dispatchList;

        public static class DispatchItem {
            public long ftime;
            public String context;
        }
    }
}
