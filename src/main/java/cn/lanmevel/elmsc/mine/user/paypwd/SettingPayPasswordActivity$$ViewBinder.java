/*
 * Binds the pay-password screen's views to SettingPayPasswordActivity. bind looks up each required
 * view by ID, casts it into the matching field and attaches a click handler to tvFinished, and
 * unbind clears the same three fields.
 */
package cn.lanmevel.elmsc.mine.user.paypwd;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class SettingPayPasswordActivity$$ViewBinder<T extends cn.lanmevel.elmsc.mine.user.paypwd.SettingPayPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etNewPassword, "field 'mEtNewPassword'");
    target.mEtNewPassword = finder.castView(view, R.id.etNewPassword, "field 'mEtNewPassword'");
    view = finder.findRequiredView(source, R.id.etRepeatPassword, "field 'mEtRepeatPassword'");
    target.mEtRepeatPassword = finder.castView(view, R.id.etRepeatPassword, "field 'mEtRepeatPassword'");
    // findRequiredView fails with the quoted description if the layout lacks the view; this
    // description names both the field and the onClick method bound to it.
    view = finder.findRequiredView(source, R.id.tvFinished, "field 'mTvFinished' and method 'onClick'");
    target.mTvFinished = finder.castView(view, R.id.tvFinished, "field 'mTvFinished'");
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a quick double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mEtNewPassword = null;
    target.mEtRepeatPassword = null;
    target.mTvFinished = null;
  }
}
