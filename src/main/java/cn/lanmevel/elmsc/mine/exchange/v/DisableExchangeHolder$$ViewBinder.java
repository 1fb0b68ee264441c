/*
 * Binds DisableExchangeHolder's ten fields with ButterKnife, in the same way as the binder for
 * CanExchangeHolder. Each view is found by id and cast into its field, with tvDetail and mtvAction
 * wired to the holder's onClick through DebouncingOnClickListener; unbind nulls them all. A
 * missing id makes findRequiredView fail with the field name.
 */
package cn.lanmevel.elmsc.mine.exchange.v;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class DisableExchangeHolder$$ViewBinder<T extends DisableExchangeHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sdvIcon, "field 'sdvIcon'");
    target.sdvIcon = finder.castView(view, R.id.sdvIcon, "field 'sdvIcon'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvPeriods, "field 'tvPeriods'");
    target.tvPeriods = finder.castView(view, R.id.tvPeriods, "field 'tvPeriods'");
    view = finder.findRequiredView(source, R.id.tvOrderNum, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tvOrderNum, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tvDetail, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = finder.castView(view, R.id.tvDetail, "field 'tvDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mtvAction, "field 'mtvAction' and method 'onClick'");
    target.mtvAction = finder.castView(view, R.id.mtvAction, "field 'mtvAction'");
    // This click reaches onClick, whose switch has no case for mtvAction, so a tap on the expired
    // button changes nothing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvAttr, "field 'tvAttr'");
    target.tvAttr = finder.castView(view, R.id.tvAttr, "field 'tvAttr'");
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tvCount, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.llItemDetail, "field 'llItemDetail'");
    target.llItemDetail = finder.castView(view, R.id.llItemDetail, "field 'llItemDetail'");
  }

  /**
   * Clears every view reference; the fields stay null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.sdvIcon = null;
    target.tvTitle = null;
    target.tvPeriods = null;
    target.tvOrderNum = null;
    target.tvDetail = null;
    target.mtvAction = null;
    target.tvAttr = null;
    target.tvCount = null;
    target.tvPrice = null;
    target.llItemDetail = null;
  }
}
