/*
 * Copies the address manager screen's views into the activity's fields by resource id, and routes
 * taps on the add button to the activity's onClick; unbind clears the same five fields.
 */
package cn.lanmevel.elmsc.mine.user.address;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class AddressManagerActivity$$ViewBinder<T extends AddressManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field in that error message.
    view = finder.findRequiredView(source, R.id.rvAddress, "field 'rvAddress'");
    target.rvAddress = finder.castView(view, R.id.rvAddress, "field 'rvAddress'");
    view = finder.findRequiredView(source, R.id.ivStatus, "field 'ivStatus'");
    target.ivStatus = finder.castView(view, R.id.ivStatus, "field 'ivStatus'");
    view = finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tvStatus, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.llStatus, "field 'llStatus'");
    target.llStatus = finder.castView(view, R.id.llStatus, "field 'llStatus'");
    view = finder.findRequiredView(source, R.id.mbAdd, "field 'mbAdd' and method 'onClick'");
    target.mbAdd = finder.castView(view, R.id.mbAdd, "field 'mbAdd'");
    // DebouncingOnClickListener drops a repeat tap that arrives before the previous tap has been
    // handled, so fast double taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to its views; the listener set in bind
    // stays on the button.
    target.rvAddress = null;
    target.ivStatus = null;
    target.tvStatus = null;
    target.llStatus = null;
    target.mbAdd = null;
  }
}
