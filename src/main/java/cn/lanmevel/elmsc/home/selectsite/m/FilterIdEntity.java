/*
 * Response body for the branch filter request, which carries the matched branches and a message
 * string on top of the ApiResult fields.
 */
package cn.lanmevel.elmsc.home.selectsite.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.List;

public class FilterIdEntity extends ApiResult {
    public static class BranchInfo {
        public String branceName;
        public String id;
        public String address;
        public String distance;
        public String phone;
        public String hours;
    }

    public List<BranchInfo> data;

    public String userMsg;


}
