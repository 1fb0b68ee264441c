/*
 * Recharge response whose data is a single IncomeExpensesDetailEntity record.
 */
package cn.lanmevel.elmsc.mine.balance.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

/**
 * 充值
 *
 */
public class RechargeEntity extends ApiResult {

    public IncomeExpensesDetailEntity data;
}
