/*
 * Binds the pay-password change fragment's two password fields and its finish view from the layout
 * source, and sends finish-view clicks to the fragment's onClick through a debouncing listener.
 * unbind clears the same three fields, so the fragment stops holding the views.
 */
package cn.lanmevel.elmsc.mine.user.paypwd.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class UpdatePayPasswordThirdFragment$$ViewBinder<T extends UpdatePayPasswordThirdFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etNewPassword, "field 'mEtNewPassword'");
    target.mEtNewPassword = finder.castView(view, R.id.etNewPassword, "field 'mEtNewPassword'");
    view = finder.findRequiredView(source, R.id.etRepeatPassword, "field 'mEtRepeatPassword'");
    target.mEtRepeatPassword = finder.castView(view, R.id.etRepeatPassword, "field 'mEtRepeatPassword'");
    view = finder.findRequiredView(source, R.id.tvFinished, "field 'mTvFinished' and method 'onClick'");
    target.mTvFinished = finder.castView(view, R.id.tvFinished, "field 'mTvFinished'");
    // The listener goes on the view just found for tvFinished. DebouncingOnClickListener ignores a
    // second tap that arrives before the first is handled, so one rapid double tap starts only one
    // reset request.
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
