/*
 * Binds the ten views of the voucher transfer screen onto the target's fields by id, and clears
 * them again on unbind. The fill-all, confirm and cancel buttons also get a click listener that
 * forwards each click to the target's onClick.
 */
package cn.lanmevel.elmsc.mine.eggcenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class EggSendActivity$$ViewBinder<T extends cn.lanmevel.elmsc.mine.eggcenter.EggSendActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mEtAccount = finder.castView((View) finder.findRequiredView(source, R.id.etAccount, "field 'mEtAccount'"), R.id.etAccount, "field 'mEtAccount'");
    target.mEtSendCount = finder.castView((View) finder.findRequiredView(source, R.id.etSendCount, "field 'mEtSendCount'"), R.id.etSendCount, "field 'mEtSendCount'");
    target.mTvAccountEgg = finder.castView((View) finder.findRequiredView(source, R.id.tvAccountEgg, "field 'mTvAccountEgg'"), R.id.tvAccountEgg, "field 'mTvAccountEgg'");
    // A local view is kept for the three buttons because each needs both the field assignment and
    // a click listener.
    View view;
    view = finder.findRequiredView(source, R.id.tvAllSend, "field 'mTvAllSend' and method 'onClick'");
    target.mTvAllSend = finder.castView(view, R.id.tvAllSend, "field 'mTvAllSend'");
    // The debouncing listener guards against rapid repeat taps, so a quick double tap on confirm
    // does not reach onClick twice and send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mLlAccountEgg = finder.castView((View) finder.findRequiredView(source, R.id.llAccountEgg, "field 'mLlAccountEgg'"), R.id.llAccountEgg, "field 'mLlAccountEgg'");
    target.mTvBeyondValue = finder.castView((View) finder.findRequiredView(source, R.id.tvBeyondValue, "field 'mTvBeyondValue'"), R.id.tvBeyondValue, "field 'mTvBeyondValue'");
    target.mRlAccountEgg = finder.castView((View) finder.findRequiredView(source, R.id.rlAccountEgg, "field 'mRlAccountEgg'"), R.id.rlAccountEgg, "field 'mRlAccountEgg'");
    view = finder.findRequiredView(source, R.id.tvSureSend, "field 'mTvSureSend' and method 'onClick'");
    target.mTvSureSend = finder.castView(view, R.id.tvSureSend, "field 'mTvSureSend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tvCancelSend, "field 'mTvCancelSend' and method 'onClick'");
    target.mTvCancelSend = finder.castView(view, R.id.tvCancelSend, "field 'mTvCancelSend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvEggSendTip = finder.castView((View) finder.findRequiredView(source, R.id.tvEggSendTip, "field 'mTvEggSendTip'"), R.id.tvEggSendTip, "field 'mTvEggSendTip'");
  }

  /**
   * Only the field references are cleared; the click listeners set in bind remain attached to the
   * views.
   */
  @Override
  public void unbind(T target) {
    target.mEtAccount = null;
    target.mEtSendCount = null;
    target.mTvAccountEgg = null;
    target.mTvAllSend = null;
    target.mLlAccountEgg = null;
    target.mTvBeyondValue = null;
    target.mRlAccountEgg = null;
    target.mTvSureSend = null;
    target.mTvCancelSend = null;
    target.mTvEggSendTip = null;
  }
}
