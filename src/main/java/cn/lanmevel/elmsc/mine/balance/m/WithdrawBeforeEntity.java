/*
 * Result of the step before a withdrawal: account, requested amount, arrival amount, fee, a code,
 * a pay-password flag and a text line.
 */
package cn.lanmevel.elmsc.mine.balance.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

/**
 * 提现前置操作
 *
 */
public class WithdrawBeforeEntity extends ApiResult {

    public String userMsg;
    public WithdrawBeforeData data;

    public static class WithdrawBeforeData {

        public String account;
        public double amount;
        public double arrival;
        public String code;
        public double fee;
        public boolean payPwd;
        public String words;
    }
}
