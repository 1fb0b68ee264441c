/*
 * ButterKnife view binding for the income and expenses list: bind finds the recycler and
 * srlRefresh views, casts them and assigns them to the activity, reusing one local view variable;
 * unbind nulls both.
 */
package cn.lanmevel.elmsc.mine.balance;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IncomeExpensesActivity$$ViewBinder<T extends IncomeExpensesActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field text only labels the error that findRequiredView raises when the id is
        // absent from the layout.
        view = finder.findRequiredView(source, R.id.recycler, "field 'mRecycler'");
        target.mRecycler = finder.castView(view, R.id.recycler, "field 'mRecycler'");
        view = finder.findRequiredView(source, R.id.srlRefresh, "field 'srlRefresh'");
        target.srlRefresh = finder.castView(view, R.id.srlRefresh, "field 'srlRefresh'");
    }

    @Override
    public void unbind(T target) {
        target.mRecycler = null;
        target.srlRefresh = null;
    }
}
