/*
 * Wraps a response whose only added field is the number string num.
 */
package cn.lanmevel.elmsc.home.fuelcard.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

/**
 * 说明： 加油卡充值获取卡号Entity
 */
public class FuelCardRechargeNumEntity extends ApiResult {
    public String num;
}
