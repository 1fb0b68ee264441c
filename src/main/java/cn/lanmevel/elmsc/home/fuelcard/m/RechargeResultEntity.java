/*
 * Recharge result response that is not based on ApiResult, with code, msg and a result holding tip
 * and result texts.
 */
package cn.lanmevel.elmsc.home.fuelcard.m;

/**
 * 说明： 加油卡充值结果Entity
 */
public class RechargeResultEntity {


    public RechargeResultInfo resultObject;
    public String msg;
    public int code;

    public static class RechargeResultInfo {
        public String tipsMsg;
        public String resultMsgDesc;
        public String resultMsg;
    }
}
