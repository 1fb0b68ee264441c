/*
 * Response model for the consignment reward list: an ApiResult whose resultObject carries a
 * last-page flag, the bonus amount and counts, a rules link and remark, and the page of bonus
 * entries.
 */
package cn.lanmevel.elmsc.home.consignment.reward.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.List;

public class RewardListEntity extends ApiResult {

    public RewardResult resultObject;

    public static class RewardResult {
        public int isLastPage;
        public String bonusAmount;
        public int unBonusCount;
        public String consignmentBonusRulesUrl;
        public int bonusCount;
        public String bonusRuleRemark;

        public List<RewardBonus> bonusVOList;

        public static class RewardBonus {
            public String bonus;
            public int bonusId;
            public String endTime;
            public int status;
        }

    }
}
