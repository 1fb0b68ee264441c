/*
 * Binds RechargeOrderActivity's tab strip and pager. bind finds tabLayout and viewPager, failing
 * if either is missing, and stores them in the matching fields. unbind clears both.
 */
package cn.lanmevel.elmsc.home.fuelcard;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class RechargeOrderActivity$$ViewBinder<T extends RechargeOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    target.tabLayout = null;
    target.viewPager = null;
  }
}
