/*
 * Binds and clears the four views that OrderBaseFragment marks with @Bind. The bind method finds
 * each view by id in the inflated root, casts it to the field's type and stores it on the
 * fragment, and unbind sets every field back to null. The string passed with each lookup names the
 * field, and ButterKnife reports it if a required view is missing.
 */
package cn.lanmevel.elmsc.mine.order.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class OrderBaseFragment$$ViewBinder<T extends OrderBaseFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.recycler, "field 'mRecycler'");
    view = finder.findRequiredView(source, R.id.scroll, "field 'mScroll'");
    target.mScroll = finder.castView(view, R.id.scroll, "field 'mScroll'");
    view = finder.findRequiredView(source, R.id.bgaRefresh, "field 'mBgaRefresh'");
    target.mBgaRefresh = finder.castView(view, R.id.bgaRefresh, "field 'mBgaRefresh'");
    view = finder.findRequiredView(source, R.id.llNone, "field 'mLlNone'");
    target.mLlNone = finder.castView(view, R.id.llNone, "field 'mLlNone'");
  }

  @Override
  public void unbind(T target) {
    target.mRecycler = null;
    target.mScroll = null;
    target.mBgaRefresh = null;
    target.mLlNone = null;
  }
}
