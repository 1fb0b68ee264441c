/*
 * Connects the four text fields of IncomeExpensesHolder (type, time, result, entry label) to the
 * row's views by id, and clears them on unbind.
 */
package cn.lanmevel.elmsc.mine.balance.widget.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class IncomeExpensesHolder$$ViewBinder<T extends IncomeExpensesHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView throws if the layout lacks the id, and the quoted field name appears in
    // that error message.
    target.mTvType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvType, "field 'mTvType'"), R.id.tvType, "field 'mTvType'");
    target.mTvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTime, "field 'mTvTime'"), R.id.tvTime, "field 'mTvTime'");
    target.mTvResult = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvResult, "field 'mTvResult'"), R.id.tvResult, "field 'mTvResult'");
    target.tvEntry = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvEntry, "field 'tvEntry'"), R.id.tvEntry, "field 'tvEntry'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the references lets the row's views be released independently of the holder.
    target.mTvType = null;
    target.mTvTime = null;
    target.mTvResult = null;
    target.tvEntry = null;
  }
}
