/*
 * Connects the base fragment's four view fields to views found in an inflated layout, one required
 * view per field, and clears them again on unbind.
 */
package cn.lanmevel.elmsc.home.fuelcard.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.widget.MyScrollView;

public class RechargeOrderBaseFragment$$ViewBinder<T extends RechargeOrderBaseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent and castView fails if the view has another type,
    // so a layout change that drops or retypes one of these ids breaks binding at once.
    view = (View) finder.findRequiredView(source, R.id.recycler, "field 'mRecycler'");
    target.mRecycler = (RecyclerView) finder.castView(view, R.id.recycler, "field 'mRecycler'");
    view = (View) finder.findRequiredView(source, R.id.scroll, "field 'mScroll'");
    target.mScroll = (MyScrollView) finder.castView(view, R.id.scroll, "field 'mScroll'");
    view = (View) finder.findRequiredView(source, R.id.bgaRefresh, "field 'mBgaRefresh'");
    target.mBgaRefresh = (BGARefreshLayout) finder.castView(view, R.id.bgaRefresh, "field 'mBgaRefresh'");
    view = (View) finder.findRequiredView(source, R.id.llNone, "field 'mLlNone'");
    target.mLlNone = (LinearLayout) finder.castView(view, R.id.llNone, "field 'mLlNone'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields after the view is destroyed stops the fragment from keeping references to
    // the old view tree; any later use of these fields before a new bind throws
    // NullPointerException.
    target.mRecycler = null;
    target.mScroll = null;
    target.mBgaRefresh = null;
    target.mLlNone = null;
  }
}
