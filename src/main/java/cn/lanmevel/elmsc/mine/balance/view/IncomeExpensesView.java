/*
 * Income and expenses callback whose request parameters come from a record type, a page number and
 * a page size.
 */
package cn.lanmevel.elmsc.mine.balance.view;

import cn.lanmevel.elmsc.mine.balance.m.IncomeExpensesEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

import java.util.Map;

public interface IncomeExpensesView extends DataCallback<IncomeExpensesEntity> {
    Map<String, Object> getParameters(int type, int pageNo, int size);
}
