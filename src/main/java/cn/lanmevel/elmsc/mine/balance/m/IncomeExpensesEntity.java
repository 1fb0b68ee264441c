/*
 * Response model for balance records. data.last marks the final page, which tells a pager when to
 * stop requesting more.
 */
package cn.lanmevel.elmsc.mine.balance.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.List;

/**
 * 收支明细列表: one page of balance records.
 */
public class IncomeExpensesEntity extends ApiResult {
    public IncomeExpensesPage data;

    public static class IncomeExpensesPage {
        public boolean last;
        public List<IncomeExpensesDetailEntity> content;
    }
}
