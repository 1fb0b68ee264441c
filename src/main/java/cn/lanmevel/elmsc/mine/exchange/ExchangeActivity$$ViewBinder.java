/*
 * Finds the tab strip, the tip text and the view pager of ExchangeActivity by id and stores them
 * in its fields, failing if any id is missing from the layout. unbind sets the three fields back
 * to null.
 */
package cn.lanmevel.elmsc.mine.exchange;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class ExchangeActivity$$ViewBinder<T extends ExchangeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // No click handlers are wired here; the activity only reads these views during setup.
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.tvExchangeTip, "field 'tvExchangeTip'");
    target.tvExchangeTip = finder.castView(view, R.id.tvExchangeTip, "field 'tvExchangeTip'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    target.tabLayout = null;
    target.tvExchangeTip = null;
    target.viewPager = null;
  }
}
