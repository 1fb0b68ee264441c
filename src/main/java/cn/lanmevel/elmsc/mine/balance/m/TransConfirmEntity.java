/*
 * Transfer confirmation response: a user message plus the payee name, a certify flag, a ratio and
 * a text line.
 */
package cn.lanmevel.elmsc.mine.balance.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

/**
 * 转账确认
 *
 */
public class TransConfirmEntity extends ApiResult {

    public String userMsg;
    public TransConfirmData data;

    public static class TransConfirmData {
        public boolean isCertify;
        public String payeeName;
        public double ratio;
        public String words;
    }
}
