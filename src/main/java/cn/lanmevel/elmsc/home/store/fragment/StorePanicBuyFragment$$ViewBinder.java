/*
 * Connects StorePanicBuyFragment's refresh layout, goods list and empty-state container to the
 * inflated view through ButterKnife. Each required lookup fails if its id is absent. unbind clears
 * all three fields so the fragment no longer holds the views once they are torn down.
 */
package cn.lanmevel.elmsc.home.store.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StorePanicBuyFragment$$ViewBinder<T extends StorePanicBuyFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.srlRefresh = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.srlRefresh, "field 'srlRefresh'"), R.id.srlRefresh, "field 'srlRefresh'");
        target.rvPanicBuy = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvPanicBuy, "field 'rvPanicBuy'"), R.id.rvPanicBuy, "field 'rvPanicBuy'");
        // llEmptyView takes the place of srlRefresh when the fragment has nothing to show.
        target.llEmptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llEmptyView, "field 'llEmptyView'"), R.id.llEmptyView, "field 'llEmptyView'");
    }

    @Override
    public void unbind(T target) {
        target.srlRefresh = null;
        target.rvPanicBuy = null;
        target.llEmptyView = null;
    }
}
