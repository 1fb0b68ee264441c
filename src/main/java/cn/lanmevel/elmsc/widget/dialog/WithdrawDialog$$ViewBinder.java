/*
 * Binds the ten views of a WithdrawDialog's layout into its fields, attaches click handling to the
 * two buttons, and nulls the same ten fields in unbind. The dialog's constructor reads the account
 * rows right after super, so any id missing from the layout fails here rather than later.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class WithdrawDialog$$ViewBinder<T extends WithdrawDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if the id is absent, and castView throws if the view does not fit the
    // field's type; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.tvAlipayAccount, "field 'mTvAlipayAccount'");
    target.mTvAlipayAccount = finder.castView(view, R.id.tvAlipayAccount, "field 'mTvAlipayAccount'");
    view = finder.findRequiredView(source, R.id.llAlipayAccount, "field 'mLlAlipayAccount'");
    target.mLlAlipayAccount = finder.castView(view, R.id.llAlipayAccount, "field 'mLlAlipayAccount'");
    view = finder.findRequiredView(source, R.id.tvBankCardAccount, "field 'mTvBankCardAccount'");
    target.mTvBankCardAccount = finder.castView(view, R.id.tvBankCardAccount, "field 'mTvBankCardAccount'");
    view = finder.findRequiredView(source, R.id.llBankCardAccount, "field 'mLlBankCardAccount'");
    target.mLlBankCardAccount = finder.castView(view, R.id.llBankCardAccount, "field 'mLlBankCardAccount'");
    view = finder.findRequiredView(source, R.id.tvWithdrawValue, "field 'mTvWithdrawValue'");
    target.mTvWithdrawValue = finder.castView(view, R.id.tvWithdrawValue, "field 'mTvWithdrawValue'");
    view = finder.findRequiredView(source, R.id.tvReachValue, "field 'mTvReachValue'");
    target.mTvReachValue = finder.castView(view, R.id.tvReachValue, "field 'mTvReachValue'");
    // The description mentions onClick because this view also gets a listener below; both buttons
    // call the same method, which tells them apart by id.
    view = finder.findRequiredView(source, R.id.tvLeft, "field 'mTvLeft' and method 'onClick'");
    target.mTvLeft = finder.castView(view, R.id.tvLeft, "field 'mTvLeft'");
    // The debouncing wrapper ignores a click that comes before the previous one is handled, so
    // rapid taps cannot call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = finder.castView(view, R.id.tvRight, "field 'mTvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tvServiceValue, "field 'mTvServiceValue'");
    target.mTvServiceValue = finder.castView(view, R.id.tvServiceValue, "field 'mTvServiceValue'");
    view = finder.findRequiredView(source, R.id.tvWithdrawTip, "field 'mTvWithdrawTip'");
    target.mTvWithdrawTip = finder.castView(view, R.id.tvWithdrawTip, "field 'mTvWithdrawTip'");
  }

  @Override public void unbind(T target) {
    // Clearing every field lets the dialog drop its view references; any later access to them sees
    // null.
    target.mTvAlipayAccount = null;
    target.mLlAlipayAccount = null;
    target.mTvBankCardAccount = null;
    target.mLlBankCardAccount = null;
    target.mTvWithdrawValue = null;
    target.mTvReachValue = null;
    target.mTvLeft = null;
    target.mTvRight = null;
    target.mTvServiceValue = null;
    target.mTvWithdrawTip = null;
  }
}
