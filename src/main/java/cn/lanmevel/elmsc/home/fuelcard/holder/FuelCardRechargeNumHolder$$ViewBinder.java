/*
 * Wires the two views of a FuelCardRechargeNumHolder row to its fields: bind looks up each
 * required view by resource id in source and casts it to the field's type, and unbind clears both
 * fields so the holder no longer points at the views.
 */
package cn.lanmevel.elmsc.home.fuelcard.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class FuelCardRechargeNumHolder$$ViewBinder<T extends FuelCardRechargeNumHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description instead of returning null when the
    // layout lacks this id, so a broken layout shows up at bind time.
    view = finder.findRequiredView(source, R.id.tvFuelCardNum, "field 'mTvFuelCardNum'");
    target.mTvFuelCardNum = (TextView) finder.castView(view, R.id.tvFuelCardNum, "field 'mTvFuelCardNum'");
    view = finder.findRequiredView(source, R.id.ivDeleteNum, "field 'mIvDeleteNum'");
    target.mIvDeleteNum = (ImageView) finder.castView(view, R.id.ivDeleteNum, "field 'mIvDeleteNum'");
  }

  @Override
  public void unbind(T target) {
    target.mTvFuelCardNum = null;
    target.mIvDeleteNum = null;
  }
}
