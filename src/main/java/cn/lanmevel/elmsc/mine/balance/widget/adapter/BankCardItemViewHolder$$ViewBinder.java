/*
 * Connects the four view fields of BankCardItemViewHolder to their views in the row. bind looks up
 * each id in the source and casts it, and unbind clears the same four references.
 */
package cn.lanmevel.elmsc.mine.balance.widget.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class BankCardItemViewHolder$$ViewBinder<T extends BankCardItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView throws when the id is not in the layout, and the quoted field name appears
    // in that error message.
    target.sdvIcon = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.sdvIcon, "field 'sdvIcon'"), R.id.sdvIcon, "field 'sdvIcon'");
    target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
    target.tvType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvType, "field 'tvType'"), R.id.tvType, "field 'tvType'");
    target.tvBankNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvBankNum, "field 'tvBankNum'"), R.id.tvBankNum, "field 'tvBankNum'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the holder's references to the row's views.
    target.sdvIcon = null;
    target.tvName = null;
    target.tvType = null;
    target.tvBankNum = null;
  }
}
