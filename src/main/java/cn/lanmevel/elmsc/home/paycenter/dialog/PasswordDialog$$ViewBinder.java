/*
 * Connects PasswordDialog's view fields to the inflated layout and sends clicks on the close
 * button to the dialog's onClick. unbind nulls the same four fields, so the dialog no longer holds
 * those views.
 */
package cn.lanmevel.elmsc.home.paycenter.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class PasswordDialog$$ViewBinder<T extends PasswordDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, and the quoted text names the field
    // in that error. The one lookup is used for both the cast and the click listener.
    view = finder.findRequiredView(source, R.id.close_popu, "field 'closePopu' and method 'onClick'");
    target.closePopu = finder.castView(view, R.id.close_popu, "field 'closePopu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.passwordTip = finder.castView(finder.findRequiredView(source, R.id.password_tip, "field 'passwordTip'"), R.id.password_tip, "field 'passwordTip'");
    target.tipMessage = finder.castView(finder.findRequiredView(source, R.id.tip_message, "field 'tipMessage'"), R.id.tip_message, "field 'tipMessage'");
    target.gpvIdCard = finder.castView(finder.findRequiredView(source, R.id.gpvIdCard, "field 'gpvIdCard'"), R.id.gpvIdCard, "field 'gpvIdCard'");
  }

  @Override
  public void unbind(T target) {
    target.closePopu = null;
    target.passwordTip = null;
    target.tipMessage = null;
    target.gpvIdCard = null;
  }
}
