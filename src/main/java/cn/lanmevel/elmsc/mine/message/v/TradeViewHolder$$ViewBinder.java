/*
 * Wires the eight view fields of a TradeViewHolder to views found by resource id in the given
 * source, and clears them again on unbind.
 */
package cn.lanmevel.elmsc.mine.message.v;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class TradeViewHolder$$ViewBinder<T extends TradeViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names the target field and is used by ButterKnife in the error raised when
    // the id is absent from the source; castView then converts the view to the field's declared
    // type.
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvOrderNum, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tvOrderNum, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tvOrderState, "field 'tvOrderState'");
    target.tvOrderState = finder.castView(view, R.id.tvOrderState, "field 'tvOrderState'");
    view = finder.findRequiredView(source, R.id.sdvIcon, "field 'sdvIcon'");
    target.sdvIcon = finder.castView(view, R.id.sdvIcon, "field 'sdvIcon'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvShippingMethod, "field 'tvShippingMethod'");
    target.tvShippingMethod = finder.castView(view, R.id.tvShippingMethod, "field 'tvShippingMethod'");
    view = finder.findRequiredView(source, R.id.tvInCome, "field 'tvInCome'");
    target.tvInCome = finder.castView(view, R.id.tvInCome, "field 'tvInCome'");
    view = finder.findRequiredView(source, R.id.llParent, "field 'llParent'");
    target.llParent = finder.castView(view, R.id.llParent, "field 'llParent'");
  }

  /**
   * Nulls the same eight fields so the holder keeps no view references after unbind; any field
   * added to bind above needs clearing here too.
   */
  @Override public void unbind(T target) {
    target.tvTime = null;
    target.tvOrderNum = null;
    target.tvOrderState = null;
    target.sdvIcon = null;
    target.tvTitle = null;
    target.tvShippingMethod = null;
    target.tvInCome = null;
    target.llParent = null;
  }
}
