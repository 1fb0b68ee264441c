/*
 * Binds CanExchangeHolder's ten fields with ButterKnife. bind finds each view by id in source,
 * casts it into the matching field, and wires tvDetail and mtvAction to the holder's onClick
 * through a DebouncingOnClickListener; unbind clears every field. findRequiredView fails with the
 * field name when an id is missing, so the layout must contain every id used by the holder's @Bind
 * annotations.
 */
package cn.lanmevel.elmsc.mine.exchange.v;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class CanExchangeHolder$$ViewBinder<T extends CanExchangeHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for each lookup, so each listener must be attached right after its
    // view is found and before the variable is reassigned.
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
    // The debouncing listener drops rapid repeat clicks, so a double tap cannot open and then
    // close the detail panel at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mtvAction, "field 'mtvAction' and method 'onClick'");
    target.mtvAction = finder.castView(view, R.id.mtvAction, "field 'mtvAction'");
    // Debouncing here keeps a double tap from starting GiftDetailListActivity twice.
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
   * Drops the holder's view references; the fields stay null until bind runs again.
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
