/*
 * Carries the result of submitting a recharge order: the new orderNo plus the same pay breakdown
 * as the confirm entity.
 */
package cn.lanmevel.elmsc.home.fuelcard.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

/**
 * 说明： 加油卡充值订单提交Entity
 */
public class FuelCardRechargeSubmitEntity extends ApiResult{
    public RechargeSubmitInfo resultObject;
    public static class RechargeSubmitInfo {
        public String cardNo;
        /**
         * Unlike in the confirm entity, amount here is a double.
         */
        public double amount;
        public double actualPayMoney;
        public int actualPayEgg;
        public double actualPayCash;
        public double actualPayFee;
        public double actualPayAmount;
        public String orderNo;
    }
}
