/*
 * Attaches the twelve views of a recharge order card to RechargeOrderHolder. It also routes five
 * of them, the cancel, pay, delete, recharge-again and detail texts, to onViewClicked. For each id
 * the binder finds the required view in source and casts it into the matching field. For the five
 * action views it also installs a click listener that passes the clicked view to
 * target.onViewClicked.
 */
package cn.lanmevel.elmsc.home.fuelcard.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class RechargeOrderHolder$$ViewBinder<T extends RechargeOrderHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvOrderID, "field 'mTvOrderID'");
    target.mTvOrderID = (TextView) finder.castView(view, R.id.tvOrderID, "field 'mTvOrderID'");
    view = finder.findRequiredView(source, R.id.tvStatus, "field 'mTvStatus'");
    target.mTvStatus = (TextView) finder.castView(view, R.id.tvStatus, "field 'mTvStatus'");
    view = finder.findRequiredView(source, R.id.llContent, "field 'mLlContent'");
    target.mLlContent = (LinearLayout) finder.castView(view, R.id.llContent, "field 'mLlContent'");
    view = finder.findRequiredView(source, R.id.tvCountTip, "field 'mTvCountTip'");
    target.mTvCountTip = (TextView) finder.castView(view, R.id.tvCountTip, "field 'mTvCountTip'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'mTvPrice'");
    target.mTvPrice = (TextView) finder.castView(view, R.id.tvPrice, "field 'mTvPrice'");
    // The description names both the field and the method, so a missing id reports both bindings
    // that depend on it.
    view = finder.findRequiredView(source, R.id.tvCancelOrder, "field 'mTvCancelOrder' and method 'onViewClicked'");
    target.mTvCancelOrder = (TextView) finder.castView(view, R.id.tvCancelOrder, "field 'mTvCancelOrder'");
    // DebouncingOnClickListener drops repeat clicks until the main thread has handled the first
    // one, so a quick double tap on cancel gives a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvPay, "field 'mTvPay' and method 'onViewClicked'");
    target.mTvPay = (TextView) finder.castView(view, R.id.tvPay, "field 'mTvPay'");
    // target is final so the anonymous listeners can capture it; every listener passes its own
    // view through, and onViewClicked tells the buttons apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvDeleteOrder, "field 'mTvDeleteOrder' and method 'onViewClicked'");
    target.mTvDeleteOrder = (TextView) finder.castView(view, R.id.tvDeleteOrder, "field 'mTvDeleteOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvRechargeAgain, "field 'mTvRechargeAgain' and method 'onViewClicked'");
    target.mTvRechargeAgain = (TextView) finder.castView(view, R.id.tvRechargeAgain, "field 'mTvRechargeAgain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llControl and llParent are bound as plain fields only, with no listener.
    view = finder.findRequiredView(source, R.id.llControl, "field 'mLlControl'");
    target.mLlControl = (LinearLayout) finder.castView(view, R.id.llControl, "field 'mLlControl'");
    view = finder.findRequiredView(source, R.id.llParent, "field 'mLlParent'");
    target.mLlParent = (LinearLayout) finder.castView(view, R.id.llParent, "field 'mLlParent'");
    view = finder.findRequiredView(source, R.id.tvDetail, "field 'mTvDetail' and method 'onViewClicked'");
    target.mTvDetail = (TextView) finder.castView(view, R.id.tvDetail, "field 'mTvDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listeners set in bind stay on the views and keep their
    // reference to target.
    target.mTvOrderID = null;
    target.mTvStatus = null;
    target.mLlContent = null;
    target.mTvCountTip = null;
    target.mTvPrice = null;
    target.mTvCancelOrder = null;
    target.mTvPay = null;
    target.mTvDeleteOrder = null;
    target.mTvRechargeAgain = null;
    target.mLlControl = null;
    target.mLlParent = null;
    target.mTvDetail = null;
  }
}
