package cn.lanmevel.elmsc.home.fuelcard.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

/**
 * 说明： 加油卡充值订单处理Entity
 */
public class RechargeOrderDealEntity extends ApiResult {
}
