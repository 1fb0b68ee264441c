/*
 * Binds the two text views of an order status entry, its time and its message, to
 * RechargeOrderStatusHolder by resource id, and clears both fields on unbind. Neither view gets a
 * click listener here.
 */
package cn.lanmevel.elmsc.home.fuelcard.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class RechargeOrderStatusHolder$$ViewBinder<T extends RechargeOrderStatusHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_msg_time, "field 'mOrderMsgTime'");
    target.mOrderMsgTime = (TextView) finder.castView(view, R.id.order_msg_time, "field 'mOrderMsgTime'");
    view = finder.findRequiredView(source, R.id.order_msg, "field 'mOrderMsg'");
    target.mOrderMsg = (TextView) finder.castView(view, R.id.order_msg, "field 'mOrderMsg'");
  }

  @Override
  public void unbind(T target) {
    target.mOrderMsgTime = null;
    target.mOrderMsg = null;
  }
}
