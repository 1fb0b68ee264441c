/*
 * Binds the three text views of a plain address row to the holder's fields, and clears them again.
 * bind throws if a required id is missing from the source or its view has the wrong type; unbind
 * nulls the same three fields.
 */
package cn.lanmevel.elmsc.mine.user.address.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class AddressViewHolder$$ViewBinder<T extends cn.lanmevel.elmsc.mine.user.address.holder.AddressViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tvName, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tvPhone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tvAddress, "field 'mTvAddress'");
  }

  /**
   * After this the holder's text fields are null, so bind must run again before the row is filled.
   */
  @Override
  public void unbind(T target) {
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
  }
}
