/*
 * Connects UnionPayVerificationActivity's layout to its fields. bind looks up seven views by id,
 * casts each to its field's type and assigns it; the bank-logo view is a Fresco SimpleDraweeView.
 * The countdown text and the confirm button each get a debounced listener that calls
 * onViewClicked. unbind nulls those same seven fields.
 */
package cn.lanmevel.elmsc.home.paycenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class UnionPayVerificationActivity$$ViewBinder<T extends cn.lanmevel.elmsc.home.paycenter.UnionPayVerificationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if this id is absent from the
    // layout. castView then reports that description if the view's type does not match.
    view = finder.findRequiredView(source, R.id.tvUnionpay_money, "field 'mTvUnionpayMoney'");
    target.mTvUnionpayMoney = finder.castView(view, R.id.tvUnionpay_money, "field 'mTvUnionpayMoney'");
    view = finder.findRequiredView(source, R.id.tvOrder_number, "field 'mTvOrderNumber'");
    target.mTvOrderNumber = finder.castView(view, R.id.tvOrder_number, "field 'mTvOrderNumber'");
    view = finder.findRequiredView(source, R.id.sdvUnionpay_bank_logo, "field 'mSdvUnionpayBankLogo'");
    target.mSdvUnionpayBankLogo = finder.castView(view, R.id.sdvUnionpay_bank_logo, "field 'mSdvUnionpayBankLogo'");
    view = finder.findRequiredView(source, R.id.tvUnionpay_bank_card_name, "field 'mTvUnionpayBankCardName'");
    target.mTvUnionpayBankCardName = finder.castView(view, R.id.tvUnionpay_bank_card_name, "field 'mTvUnionpayBankCardName'");
    // Both clickable views forward the clicked view itself, so onViewClicked tells them apart by
    // id.
    view = finder.findRequiredView(source, R.id.tvUnionpayGetCountdown, "field 'mTvUnionpayGetCountdown' and method 'onViewClicked'");
    target.mTvUnionpayGetCountdown = finder.castView(view, R.id.tvUnionpayGetCountdown, "field 'mTvUnionpayGetCountdown'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.etUnionPayAuthCode, "field 'mEtUnionPayAuthCode'");
    target.mEtUnionPayAuthCode = finder.castView(view, R.id.etUnionPayAuthCode, "field 'mEtUnionPayAuthCode'");
    view = finder.findRequiredView(source, R.id.tvUnionPayConfirm, "field 'mTvUnionPayConfirm' and method 'onViewClicked'");
    target.mTvUnionPayConfirm = finder.castView(view, R.id.tvUnionPayConfirm, "field 'mTvUnionPayConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every field assigned in bind; the listeners set on the views are left in place.
   */
  @Override
  public void unbind(T target) {
    target.mTvUnionpayMoney = null;
    target.mTvOrderNumber = null;
    target.mSdvUnionpayBankLogo = null;
    target.mTvUnionpayBankCardName = null;
    target.mTvUnionpayGetCountdown = null;
    target.mEtUnionPayAuthCode = null;
    target.mTvUnionPayConfirm = null;
  }
}
