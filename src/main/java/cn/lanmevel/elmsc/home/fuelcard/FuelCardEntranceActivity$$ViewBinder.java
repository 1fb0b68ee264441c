/*
 * Connects FuelCardEntranceActivity's three entry rows (receive card, recharge and recharge order
 * list) to its single onViewClicked handler, which tells them apart by view id. Each row must
 * exist in the layout, or bind fails. DebouncingOnClickListener drops a second tap that arrives
 * before the first is handled, and unbind has nothing to clear because no fields are kept.
 */
package cn.lanmevel.elmsc.home.fuelcard;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class FuelCardEntranceActivity$$ViewBinder<T extends FuelCardEntranceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llReceiveFuelCard, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.llFuelCardRecharge, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.llRechargeOrderList, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
