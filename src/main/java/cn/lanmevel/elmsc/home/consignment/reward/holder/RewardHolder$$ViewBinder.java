/*
 * Binds RewardHolder fields to a row's views by id and wires the get-reward label to the holder's
 * OnClick. bind looks up each view as required, so a row layout missing any of the five ids fails
 * with an error naming the field. unbind clears the same fields again.
 */
package cn.lanmevel.elmsc.home.consignment.reward.holder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class RewardHolder$$ViewBinder<T extends RewardHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tvUnit, "field 'tvUnit'");
    target.tvUnit = finder.castView(view, R.id.tvUnit, "field 'tvUnit'");
    view = finder.findRequiredView(source, R.id.tvExpirationDate, "field 'tvExpirationDate'");
    target.tvExpirationDate = finder.castView(view, R.id.tvExpirationDate, "field 'tvExpirationDate'");
    view = finder.findRequiredView(source, R.id.tvGetReward, "field 'tvGetReward' and method 'OnClick'");
    target.tvGetReward = finder.castView(view, R.id.tvGetReward, "field 'tvGetReward'");
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first,
    // so a quick double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rlBg, "field 'rlBg'");
    target.rlBg = finder.castView(view, R.id.rlBg, "field 'rlBg'");
  }

  @Override
  public void unbind(T target) {
    target.tvMoney = null;
    target.tvUnit = null;
    target.tvExpirationDate = null;
    target.tvGetReward = null;
    target.rlBg = null;
  }
}
