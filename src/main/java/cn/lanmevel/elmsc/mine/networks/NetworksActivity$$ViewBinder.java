/*
 * Assigns the activity's rvList field from the required view with id rvList on bind, and sets it
 * back to null on unbind.
 */
package cn.lanmevel.elmsc.mine.networks;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class NetworksActivity$$ViewBinder<T extends NetworksActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvList, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.rvList, "field 'rvList'");
  }

  @Override public void unbind(T target) {
    target.rvList = null;
  }
}
