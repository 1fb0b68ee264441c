/*
 * Holds a logistics check response: one shipping option with its description and price, and a
 * delivery address with recipient name, phone and detail text. The address has four region levels,
 * each stored as a name with a matching id string.
 */
package cn.lanmevel.elmsc.home.comfrimorder.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class CheckLogisticsEntity extends ApiResult {
    public Data data;

    public static class Data {
        public Dispatch dispatch;
        public Address address;

        public static class Dispatch {
            public String content;
            public double price;
        }

        public static class Address {
            public String id;
            public boolean isDefault;
            public String regionD;
            public String regionDid;
            public String rName;
            public String rPhone;
            public String regionC;
            public String regionCid;
            public String regionS;
            public String regionSid;
            public String regionP;
            public String regionPid;

            public String detail;
        }
    }

}
