/*
 * Copies the address chooser's list and status panel into the activity's fields by id; unbind
 * clears both.
 */
package cn.lanmevel.elmsc.mine.user.address;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class ChooseAddressActivity$$ViewBinder<T extends ChooseAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvAddress, "field 'mRvAddress'");
    target.mRvAddress = finder.castView(view, R.id.rvAddress, "field 'mRvAddress'");
    view = finder.findRequiredView(source, R.id.llStatus, "field 'mLlStatus'");
    target.mLlStatus = finder.castView(view, R.id.llStatus, "field 'mLlStatus'");
  }

  @Override
  public void unbind(T target) {
    // Releases the view references held by the activity.
    target.mRvAddress = null;
    target.mLlStatus = null;
  }
}
