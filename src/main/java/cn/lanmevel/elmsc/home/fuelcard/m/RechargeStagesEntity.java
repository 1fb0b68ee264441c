/*
 * Models a paged list of the installment records of recharge orders. Each item gives its orderNo,
 * stage and stages with a description, planned and actual recharge times, an amount, and a status
 * with its text.
 */
package cn.lanmevel.elmsc.home.fuelcard.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.List;

/**
 * 说明： 加油卡充值分期Entity
 */
public class RechargeStagesEntity extends ApiResult {
    public RechargeStagesPage resultObject;

    public static class RechargeStagesPage {
        public int totalElements;
        public int totalPages;
        public int total;
        public List<RechargeStageItem> content;
        public int size;
        public int number;

        public static class RechargeStageItem {
            public String orderNo;
            public int stages;
            public String stagesDesc;
            public String rechargeTimePlan;
            public String rechargeTimeActual;
            /**
             * rechargeAmount is a string here, unlike the numeric amounts in the other entities.
             */
            public String rechargeAmount;
            public int stage;
            public int status;
            public String statusDesc;
        }
    }
}
