/*
 * Hooks up the six text views of an instalment recharge row to RechargeStagesHolder: order number,
 * stage amount, issue, planned time, finish time and status. Each view is looked up as required by
 * its resource id and cast to TextView, and unbind nulls all six fields. The fields have no m
 * prefix, and the descriptions quote them as they are.
 */
package cn.lanmevel.elmsc.home.fuelcard.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class RechargeStagesHolder$$ViewBinder<T extends RechargeStagesHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // tvOrderID and tvStatus are ids that RechargeOrderHolder also binds, but each binder searches
    // only within its own source view, so the shared ids do not collide.
    view = finder.findRequiredView(source, R.id.tvOrderID, "field 'tvOrderID'");
    target.tvOrderID = (TextView) finder.castView(view, R.id.tvOrderID, "field 'tvOrderID'");
    view = finder.findRequiredView(source, R.id.tvStageMoney, "field 'tvStageMoney'");
    target.tvStageMoney = (TextView) finder.castView(view, R.id.tvStageMoney, "field 'tvStageMoney'");
    view = finder.findRequiredView(source, R.id.tvIssue, "field 'tvIssue'");
    target.tvIssue = (TextView) finder.castView(view, R.id.tvIssue, "field 'tvIssue'");
    view = finder.findRequiredView(source, R.id.tvPlanTime, "field 'tvPlanTime'");
    target.tvPlanTime = (TextView) finder.castView(view, R.id.tvPlanTime, "field 'tvPlanTime'");
    view = finder.findRequiredView(source, R.id.tvFinishTime, "field 'tvFinishTime'");
    target.tvFinishTime = (TextView) finder.castView(view, R.id.tvFinishTime, "field 'tvFinishTime'");
    view = finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'");
    target.tvStatus = (TextView) finder.castView(view, R.id.tvStatus, "field 'tvStatus'");
  }

  @Override
  public void unbind(T target) {
    target.tvOrderID = null;
    target.tvStageMoney = null;
    target.tvIssue = null;
    target.tvPlanTime = null;
    target.tvFinishTime = null;
    target.tvStatus = null;
  }
}
