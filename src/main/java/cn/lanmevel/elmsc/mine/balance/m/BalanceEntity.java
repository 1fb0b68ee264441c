/*
 * Holds the balance response: an ApiResult whose data member carries the balance amounts, a
 * certify code, two text lines and the reward pool figure.
 */
package cn.lanmevel.elmsc.mine.balance.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

/**
 * 余额
 *
 */
public class BalanceEntity extends ApiResult {

    public BalanceData data;

    public static class BalanceData {
        /**
         * 余额
         */
        public double balance;
        public double consumer;
        public double totalBalance;

        public int certify;

        public String balanceWords;

        public String consumerWords;

        public double rewardPool;
    }
}
