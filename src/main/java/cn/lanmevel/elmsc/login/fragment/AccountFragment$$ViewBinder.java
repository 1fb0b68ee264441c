/*
 * Connects an AccountFragment to its inflated layout for ButterKnife. bind looks up seven views by
 * id, casts each one to its field type and stores it on the fragment. It also sends clicks on the
 * login, register and forgot-password views to the fragment's onClick. unbind clears the same
 * seven fields so the fragment keeps no views once its view is gone. AccountFragment calls
 * ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView.
 */
package cn.lanmevel.elmsc.login.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.widget.EditTextMoreIcon;
import cn.lanmevel.elmsc.widget.MaterialTextView;

public class AccountFragment$$ViewBinder<T extends cn.lanmevel.elmsc.login.fragment.AccountFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time if the id is missing from the layout. The message string
    // names the field and method that needed the view.
    view = finder.findRequiredView(source, R.id.mbLogin, "field 'mbLogin' and method 'onClick'");
    target.mbLogin = finder.<MaterialTextView>castView(view, R.id.mbLogin, "field 'mbLogin'");
    // The debouncing listener drops a click that arrives while an earlier one is still pending on
    // the main thread, so one quick tap reaches onClick once.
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
    // tvForgetPassword is bound only as a field. Forgot-password clicks come from llForgetPassword
    // further down.
    view = finder.findRequiredView(source, R.id.tvForgetPassword, "field 'tvForgetPassword'");
    target.tvForgetPassword = finder.<TextView>castView(view, R.id.tvForgetPassword, "field 'tvForgetPassword'");
    view = finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'");
    target.etPhone = finder.<EditTextMoreIcon>castView(view, R.id.etPhone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.etPassword, "field 'etPassword'");
    target.etPassword = finder.<EditTextMoreIcon>castView(view, R.id.etPassword, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.rlPhoneInput, "field 'rlPhoneInput'");
    target.rlPhoneInput = finder.<RelativeLayout>castView(view, R.id.rlPhoneInput, "field 'rlPhoneInput'");
    view = finder.findRequiredView(source, R.id.llForgetPassword, "field 'llForgetPassword' and method 'onClick'");
    target.llForgetPassword = finder.<LinearLayout>castView(view, R.id.llForgetPassword, "field 'llForgetPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Nulls every field set in bind. The click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mbLogin = null;
    target.mbRegister = null;
    target.tvForgetPassword = null;
    target.etPhone = null;
    target.etPassword = null;
    target.rlPhoneInput = null;
    target.llForgetPassword = null;
  }
}
