/*
 * Binds a PhoneFragment to its layout for ButterKnife. Five views are found by id, cast and stored
 * on the fragment, and the three buttons among them are routed to the fragment's onClick through
 * debouncing listeners. unbind nulls the same five fields. PhoneFragment calls it from
 * onDestroyView after stopping its timer and presenters.
 */
package cn.lanmevel.elmsc.login.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.widget.EditTextWithIcon;
import cn.lanmevel.elmsc.widget.MaterialTextView;

public class PhoneFragment$$ViewBinder<T extends cn.lanmevel.elmsc.login.fragment.PhoneFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The two text fields get no listener here. PhoneFragment adds its own text watcher to etPhone
    // in onCreateView.
    view = finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'");
    target.etPhone = finder.<EditTextWithIcon>castView(view, R.id.etPhone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.etAuthCode, "field 'etAuthCode'");
    target.etAuthCode = finder.<EditTextWithIcon>castView(view, R.id.etAuthCode, "field 'etAuthCode'");
    view = finder.findRequiredView(source, R.id.mbtGetAuthCode, "field 'mbtGetAuthCode' and method 'onClick'");
    target.mbtGetAuthCode = finder.<MaterialTextView>castView(view, R.id.mbtGetAuthCode, "field 'mbtGetAuthCode'");
    // All three buttons share the fragment's single onClick, which switches on the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.mbLogin, "field 'mbLogin' and method 'onClick'");
    target.mbLogin = finder.<MaterialTextView>castView(view, R.id.mbLogin, "field 'mbLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.mbRegister, "field 'mbRegister' and method 'onClick'");
    target.mbRegister = finder.<MaterialTextView>castView(view, R.id.mbRegister, "field 'mbRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * After this call the fragment's view fields are null. Methods such as getPhone must not run
   * again until the next bind.
   */
  @Override
  public void unbind(T target) {
    target.etPhone = null;
    target.etAuthCode = null;
    target.mbtGetAuthCode = null;
    target.mbLogin = null;
    target.mbRegister = null;
  }
}
