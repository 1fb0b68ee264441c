/*
 * Carries the confirmation payload for a fuel card recharge: the card, the face amount, a reminder
 * text and a pay breakdown into money, actualPayEgg, cash, fee and total.
 */
package cn.lanmevel.elmsc.home.fuelcard.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

/**
 * 说明： 加油卡充值确认Entity
 */

public class FuelCardRechargeConfirmEntity extends ApiResult{
    public RechargeConfirmInfo resultObject;
    public static class RechargeConfirmInfo {
        public String cardNo;
        public int amount;
        public double actualPayMoney;
        /**
         * actualPayEgg is a whole count, while every other pay part is a double.
         */
        public int actualPayEgg;
        public double actualPayCash;
        public double actualPayFee;
        public double actualPayAmount;
        public String reminder;
    }
}
