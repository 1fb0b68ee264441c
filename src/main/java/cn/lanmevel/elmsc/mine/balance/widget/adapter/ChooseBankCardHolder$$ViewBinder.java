/*
 * Connects the three view fields of ChooseBankCardHolder to the row's views by id and clears them
 * again on unbind.
 */
package cn.lanmevel.elmsc.mine.balance.widget.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ChooseBankCardHolder$$ViewBinder<T extends ChooseBankCardHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The field names differ from the ids (mTvInfo for tvInfo), and the quoted name is what
    // appears in the error if a view is missing.
    target.mTvInfo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvInfo, "field 'mTvInfo'"), R.id.tvInfo, "field 'mTvInfo'");
    target.mIvCheck = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivCheck, "field 'mIvCheck'"), R.id.ivCheck, "field 'mIvCheck'");
    target.mSdvIcon = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.sdvIcon, "field 'mSdvIcon'"), R.id.sdvIcon, "field 'mSdvIcon'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references keeps the holder from holding views after release.
    target.mTvInfo = null;
    target.mIvCheck = null;
    target.mSdvIcon = null;
  }
}
