/*
 * Binds FuelCardProtocolActivity's WebView. bind finds wvFuelCardProtocol in the source, failing
 * if it is missing, and stores it in mWvFuelCardProtocol. unbind sets that field back to null.
 */
package cn.lanmevel.elmsc.home.fuelcard;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class FuelCardProtocolActivity$$ViewBinder<T extends FuelCardProtocolActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wvFuelCardProtocol, "field 'mWvFuelCardProtocol'");
    target.mWvFuelCardProtocol = finder.castView(view, R.id.wvFuelCardProtocol, "field 'mWvFuelCardProtocol'");
  }

  @Override public void unbind(T target) {
    target.mWvFuelCardProtocol = null;
  }
}
