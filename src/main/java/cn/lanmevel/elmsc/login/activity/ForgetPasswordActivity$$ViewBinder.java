/*
 * Wires the forgot-password screen's views into the activity. Each required view is looked up by
 * id in the source and cast into its matching field, and clicks on the two buttons are routed
 * through a debouncing listener to the activity's onClick. unbind clears the same four fields.
 */
package cn.lanmevel.elmsc.login.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class ForgetPasswordActivity$$ViewBinder<T extends ForgetPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etPhone, "field 'mEtPhone'");
    target.mEtPhone = finder.castView(view, R.id.etPhone, "field 'mEtPhone'");
    view = finder.findRequiredView(source, R.id.etAuthCode, "field 'mEtAuthCode'");
    target.mEtAuthCode = finder.castView(view, R.id.etAuthCode, "field 'mEtAuthCode'");
    // The button is both stored in a field and given a listener, so the listener is attached
    // before the shared view variable is reassigned to the next lookup.
    view = finder.findRequiredView(source, R.id.mbtGetAuthCode, "field 'mMbtGetAuthCode' and method 'onClick'");
    target.mMbtGetAuthCode = finder.castView(view, R.id.mbtGetAuthCode, "field 'mMbtGetAuthCode'");
    // DebouncingOnClickListener passes a click to doClick, which hands the clicked view to onClick
    // so it can tell the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.mbSure, "field 'mMbSure' and method 'onClick'");
    target.mMbSure = finder.castView(view, R.id.mbSure, "field 'mMbSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Dropping these references keeps the activity from holding views after unbinding, so the
    // fields are null until the next bind.
    target.mEtPhone = null;
    target.mEtAuthCode = null;
    target.mMbtGetAuthCode = null;
    target.mMbSure = null;
  }
}
