/*
 * Wires a ConsignShareHolder to its row view: bind finds the phone and time views by id and stores
 * them in the holder's fields, and unbind clears those fields again.
 */
package cn.lanmevel.elmsc.home.consignment.share.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class ConsignShareHolder$$ViewBinder<T extends ConsignShareHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted field description if the id is absent, so a layout
    // without these views fails during bind.
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
  }

  @Override
  public void unbind(T target) {
    target.tvPhone = null;
    target.tvTime = null;
  }
}
