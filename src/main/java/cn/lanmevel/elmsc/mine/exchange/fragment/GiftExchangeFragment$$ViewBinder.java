/*
 * Binds GiftExchangeFragment's rvList from the inflated view, failing at once if the id is missing
 * or is not a RecyclerView, and clears it on unbind.
 */
package cn.lanmevel.elmsc.mine.exchange.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class GiftExchangeFragment$$ViewBinder<T extends GiftExchangeFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.rvList = finder.castView(finder.findRequiredView(source, R.id.rvList, "field 'rvList'"), R.id.rvList, "field 'rvList'");
    }

    @Override public void unbind(T target) {
        target.rvList = null;
    }
}
