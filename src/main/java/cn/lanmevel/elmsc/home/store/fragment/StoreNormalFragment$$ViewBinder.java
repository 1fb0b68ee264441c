/*
 * Connects StoreNormalFragment's refresh layout and product RecyclerView to the inflated layout
 * through ButterKnife. bind looks up each id in the source view and casts it to the field's type,
 * and a required lookup fails if the id is absent. unbind sets both fields back to null so the
 * fragment stops holding the views.
 */
package cn.lanmevel.elmsc.home.store.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreNormalFragment$$ViewBinder<T extends StoreNormalFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.srlRefresh = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.srlRefresh, "field 'srlRefresh'"), R.id.srlRefresh, "field 'srlRefresh'");
        target.store_recycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.store_recycler, "field 'store_recycler'"), R.id.store_recycler, "field 'store_recycler'");
    }

    @Override
    public void unbind(T target) {
        target.srlRefresh = null;
        target.store_recycler = null;
    }
}
