/*
 * Assigns the three required password fields and the finish button to the activity's fields, and
 * routes finish-button clicks to the activity's onClick. unbind nulls all four fields so the
 * activity keeps no view references afterward.
 */
package cn.lanmevel.elmsc.mine.user;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.widget.EditTextWithIcon;

public class UpdatePasswordActivity$$ViewBinder<T extends UpdatePasswordActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.etOldPassword, "field 'mEtOldPassword'");
    target.mEtOldPassword = (EditTextWithIcon) finder.castView(view, R.id.etOldPassword, "field 'mEtOldPassword'");
    
    view = (View) finder.findRequiredView(source, R.id.etNewPassword, "field 'mEtNewPassword'");
    target.mEtNewPassword = (EditTextWithIcon) finder.castView(view, R.id.etNewPassword, "field 'mEtNewPassword'");
    
    view = (View) finder.findRequiredView(source, R.id.etRepeatPassword, "field 'mEtRepeatPassword'");
    target.mEtRepeatPassword = (EditTextWithIcon) finder.castView(view, R.id.etRepeatPassword, "field 'mEtRepeatPassword'");
    
    // One lookup serves both the field and the click binding, so the listener goes on the view
    // that was just cast.
    view = (View) finder.findRequiredView(source, R.id.tvFinished, "field 'mTvFinished' and method 'onClick'");
    target.mTvFinished = (TextView) finder.castView(view, R.id.tvFinished, "field 'mTvFinished'");
    // The debouncing listener keeps a rapid double tap from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mEtOldPassword = null;
    target.mEtNewPassword = null;
    target.mEtRepeatPassword = null;
    target.mTvFinished = null;
  }
}
