/*
 * Finds the required rvList view by id in the inflated root, casts it to the field's type and
 * stores it on the fragment; unbind sets the field back to null.
 */
package cn.lanmevel.elmsc.mine.order.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class OrderFragment$$ViewBinder<T extends OrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvList, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.rvList, "field 'rvList'");
  }

  @Override
  public void unbind(T target) {
    target.rvList = null;
  }
}
