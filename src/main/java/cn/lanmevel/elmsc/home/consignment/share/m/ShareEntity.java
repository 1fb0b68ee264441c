/*
 * Holds the parsed response of the member share list request: an API result that wraps a last-page
 * flag, two member counts and one page of shared members.
 */
package cn.lanmevel.elmsc.home.consignment.share.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.List;

public class ShareEntity extends ApiResult {
    public ShareResult resultObject;

    public static class ShareResult {
        public static class ShareMember {
            public String phone;
            public String date;
            public String time;
        }

        public int isLastPage;
        public int memberCount;
        public int memberCountPeriod;
        public List<ShareMember> memberVOList;
    }
}
