/*
 * Result of the step before a recharge: a code string and a numeric pay type inside data.
 */
package cn.lanmevel.elmsc.mine.balance.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

/**
 * 充值前置操作
 *
 */
public class RechargeBeforeEntity extends ApiResult {

    public RechargeBeforeData data;

    public static class RechargeBeforeData {
        public String code;
        public int payType;
    }
}
