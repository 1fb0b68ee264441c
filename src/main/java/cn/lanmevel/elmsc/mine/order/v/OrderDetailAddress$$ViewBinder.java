/*
 * Connects OrderDetailAddress's icon and four text fields to the views in its layout, and clears
 * them on unbind.
 */
package cn.lanmevel.elmsc.mine.order.v;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class OrderDetailAddress$$ViewBinder<T extends OrderDetailAddress> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.ivIcon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.tvAddressTip, "field 'tvAddressTip'");
    target.tvAddressTip = finder.castView(view, R.id.tvAddressTip, "field 'tvAddressTip'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
  }

  @Override
  public void unbind(T target) {
    // Releasing the fields lets the views be collected once the target is unbound.
    target.ivIcon = null;
    target.tvAddressTip = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
  }
}
