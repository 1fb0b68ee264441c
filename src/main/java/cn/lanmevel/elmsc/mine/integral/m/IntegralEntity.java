/*
 * Holds a voucher detail list result: data wraps a page whose content lists items with text,
 * creation time and amount, all as strings.
 */
package cn.lanmevel.elmsc.mine.integral.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.List;

/**
 * 抵用券明细列表.
 */
public class IntegralEntity extends ApiResult {
    public IntegralPage data;

    public static class IntegralPage {
        public List<IntegralDetailItem> content;
    }

    /**
     * Shown as given, so amount arrives as text.
     */
    public static class IntegralDetailItem {
        public String content;
        public String createTime;
        public String amount;
    }
}
