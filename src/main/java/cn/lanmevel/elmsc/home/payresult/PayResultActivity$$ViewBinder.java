/*
 * Binds PayResultActivity's ten view fields from the layout. Clicks on the check-order and
 * return-home views go to the activity's single onClick, which tells them apart by id.
 */
package cn.lanmevel.elmsc.home.payresult;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class PayResultActivity$$ViewBinder<T extends PayResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both clickable views use the debouncing listener, so a second tap on any debounced view is
    // ignored until the main thread runs its next queued task.
    view = finder.findRequiredView(source, R.id.check_order, "field 'checkOrder' and method 'onClick'");
    target.checkOrder = finder.castView(view, R.id.check_order, "field 'checkOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // view is reassigned here, but the first listener stays attached to check_order.
    view = finder.findRequiredView(source, R.id.return_home, "field 'returnHome' and method 'onClick'");
    target.returnHome = finder.castView(view, R.id.return_home, "field 'returnHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views are only cast and get no listeners. Each lookup throws if its id is
    // missing from the layout or the view has another type.
    target.mLlPaySuccessOperate = finder.castView(finder.findRequiredView(source, R.id.llPaySuccessOperate, "field 'mLlPaySuccessOperate'"), R.id.llPaySuccessOperate, "field 'mLlPaySuccessOperate'");
    target.mTvPayResultTip = finder.castView(finder.findRequiredView(source, R.id.tvPayResultTip, "field 'mTvPayResultTip'"), R.id.tvPayResultTip, "field 'mTvPayResultTip'");
    target.mIvPickupCode = finder.castView(finder.findRequiredView(source, R.id.ivPickupCode, "field 'mIvPickupCode'"), R.id.ivPickupCode, "field 'mIvPickupCode'");
    target.mTvPickupCode = finder.castView(finder.findRequiredView(source, R.id.tvPickupCode, "field 'mTvPickupCode'"), R.id.tvPickupCode, "field 'mTvPickupCode'");
    target.mRvPickupBabyList = finder.castView(finder.findRequiredView(source, R.id.rvPickupBabyList, "field 'mRvPickupBabyList'"), R.id.rvPickupBabyList, "field 'mRvPickupBabyList'");
    target.mLlPickBabyArea = finder.castView(finder.findRequiredView(source, R.id.llPickBabyArea, "field 'mLlPickBabyArea'"), R.id.llPickBabyArea, "field 'mLlPickBabyArea'");
    target.mTvRechargeTip = finder.castView(finder.findRequiredView(source, R.id.tvRechargeTip, "field 'mTvRechargeTip'"), R.id.tvRechargeTip, "field 'mTvRechargeTip'");
    target.mTvPaid = finder.castView(finder.findRequiredView(source, R.id.tvPaid, "field 'mTvPaid'"), R.id.tvPaid, "field 'mTvPaid'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is nulled, so the activity stops referencing its views after
    // unbinding.
    target.checkOrder = null;
    target.returnHome = null;
    target.mLlPaySuccessOperate = null;
    target.mTvPayResultTip = null;
    target.mIvPickupCode = null;
    target.mTvPickupCode = null;
    target.mRvPickupBabyList = null;
    target.mLlPickBabyArea = null;
    target.mTvRechargeTip = null;
    target.mTvPaid = null;
  }
}
