/*
 * Connects the four views of a recharge price tile to FuelCardRechargePriceHolder: the amount
 * text, the units label, the surrounding RelativeLayout and the check ImageView. Each one is
 * looked up by resource id and cast to the field's declared type, and unbind sets all four back to
 * null.
 */
package cn.lanmevel.elmsc.home.fuelcard.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class FuelCardRechargePriceHolder$$ViewBinder<T extends FuelCardRechargePriceHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvFuelCardRechargePrice, "field 'mTvFuelCardRechargePrice'");
    target.mTvFuelCardRechargePrice = (TextView) finder.castView(view, R.id.tvFuelCardRechargePrice, "field 'mTvFuelCardRechargePrice'");
    view = finder.findRequiredView(source, R.id.tvUnits, "field 'mTvUnits'");
    target.mTvUnits = (TextView) finder.castView(view, R.id.tvUnits, "field 'mTvUnits'");
    // The container is bound as well because the holder repaints its background on every bind.
    view = finder.findRequiredView(source, R.id.rlFuelCardPriceArea, "field 'mRlFuelCardPriceArea'");
    target.mRlFuelCardPriceArea = (RelativeLayout) finder.castView(view, R.id.rlFuelCardPriceArea, "field 'mRlFuelCardPriceArea'");
    view = finder.findRequiredView(source, R.id.ivSelected, "field 'mIvSelected'");
    target.mIvSelected = (ImageView) finder.castView(view, R.id.ivSelected, "field 'mIvSelected'");
  }

  @Override
  public void unbind(T target) {
    // After these fields are cleared, using the holder again needs a fresh bind, or the views it
    // touches will be null.
    target.mTvFuelCardRechargePrice = null;
    target.mTvUnits = null;
    target.mRlFuelCardPriceArea = null;
    target.mIvSelected = null;
  }
}
