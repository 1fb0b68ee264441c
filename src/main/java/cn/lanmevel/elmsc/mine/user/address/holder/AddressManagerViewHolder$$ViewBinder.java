/*
 * Binds the six widgets of an address-manager list row to the matching fields of its holder, and
 * clears them again. bind looks up each id in the source, throws if a required view is missing,
 * casts the view to the field's type and stores it. unbind sets the same six fields back to null.
 */
package cn.lanmevel.elmsc.mine.user.address.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class AddressManagerViewHolder$$ViewBinder<T extends cn.lanmevel.elmsc.mine.user.address.holder.AddressManagerViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of calls finds a required view by id and casts it to the field's declared type.
    // The quoted text names the field in the error raised when the lookup or the cast fails.
    view = finder.findRequiredView(source, R.id.tvName, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tvName, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tvPhone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tvAddress, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.cbIsDefaultAddress, "field 'mCbIsDefaultAddress'");
    target.mCbIsDefaultAddress = finder.castView(view, R.id.cbIsDefaultAddress, "field 'mCbIsDefaultAddress'");
    view = finder.findRequiredView(source, R.id.llEdit, "field 'mLlEdit'");
    target.mLlEdit = finder.castView(view, R.id.llEdit, "field 'mLlEdit'");
    view = finder.findRequiredView(source, R.id.llDelete, "field 'mLlDelete'");
    target.mLlDelete = finder.castView(view, R.id.llDelete, "field 'mLlDelete'");
  }

  /**
   * Drops every reference that bind set, leaving the holder's widget fields null until bind runs
   * again.
   */
  @Override
  public void unbind(T target) {
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mCbIsDefaultAddress = null;
    target.mLlEdit = null;
    target.mLlDelete = null;
  }
}
