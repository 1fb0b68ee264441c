/*
 * Binds a PayingPasswordDialog. It finds the close icon, the amount and tip labels, the
 * forgot-password link and the grid password field, and stores them in the dialog's fields. Clicks
 * on the close icon and the link go to onClick through a debouncing listener. unbind clears all
 * five fields.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class PayingPasswordDialog$$ViewBinder<T extends PayingPasswordDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with the given description when its id is absent, so the layout
    // must hold all five ids.
    view = finder.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
    target.ivClose = finder.castView(view, R.id.ivClose, "field 'ivClose'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvPayingValue, "field 'tvPayingValue'");
    target.tvPayingValue = finder.castView(view, R.id.tvPayingValue, "field 'tvPayingValue'");
    view = finder.findRequiredView(source, R.id.tvPayingTip, "field 'tvPayingTip'");
    target.tvPayingTip = finder.castView(view, R.id.tvPayingTip, "field 'tvPayingTip'");
    view = finder.findRequiredView(source, R.id.tvForgetPassword, "field 'tvForgetPassword' and method 'onClick'");
    target.tvForgetPassword = finder.castView(view, R.id.tvForgetPassword, "field 'tvForgetPassword'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // No click listener is set on pswView here. Its input reaches the caller through the listener
    // the dialog sets on it.
    view = finder.findRequiredView(source, R.id.pswView, "field 'pswView'");
    target.pswView = finder.castView(view, R.id.pswView, "field 'pswView'");
  }

  /**
   * After this, the dialog's setters and showKeyboard would meet null fields.
   */
  @Override
  public void unbind(T target) {
    target.ivClose = null;
    target.tvPayingValue = null;
    target.tvPayingTip = null;
    target.tvForgetPassword = null;
    target.pswView = null;
  }
}
