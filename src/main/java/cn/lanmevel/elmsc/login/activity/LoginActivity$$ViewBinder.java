/*
 * Wires the login screen's tab bar, pager, close icon and logo container into the activity's
 * fields by id, requiring each view to be present. Debounced clicks on the close icon go to the
 * activity's onClick. unbind nulls the four fields.
 */
package cn.lanmevel.elmsc.login.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
    target.ivClose = finder.castView(view, R.id.ivClose, "field 'ivClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The target's onClick takes no argument, so the clicked view is not passed on, because
        // only the close icon leads here.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.rlLoginLogo, "field 'mRlLoginLogo'");
    target.mRlLoginLogo = finder.castView(view, R.id.rlLoginLogo, "field 'mRlLoginLogo'");
  }

  @Override
  public void unbind(T target) {
    // After this the fields are null, so the activity must not read them until it is bound again.
    target.tabLayout = null;
    target.viewPager = null;
    target.ivClose = null;
    target.mRlLoginLogo = null;
  }
}
