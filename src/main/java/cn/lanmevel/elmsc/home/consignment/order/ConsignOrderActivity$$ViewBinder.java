/*
 * ButterKnife view binder for ConsignOrderActivity. bind looks up the tab layout and the view
 * pager by id, fails if either is absent, and assigns them to the activity's fields; unbind clears
 * them again.
 */
package cn.lanmevel.elmsc.home.consignment.order;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class ConsignOrderActivity$$ViewBinder<T extends ConsignOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  /**
   * Clearing the fields drops the activity's references to the views once unbind is called.
   */
  @Override public void unbind(T target) {
    target.tabLayout = null;
    target.viewPager = null;
  }
}
