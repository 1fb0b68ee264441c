/*
 * Fills one instalment row from a RechargeStageItem, copying the order number, amount, stage
 * description, planned and actual recharge times and status description straight into six text
 * views. No formatting or click handling happens here.
 */
package cn.lanmevel.elmsc.home.fuelcard.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.fuelcard.m.RechargeStagesEntity;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

public class RechargeStagesHolder extends BaseViewHolder<RechargeStagesEntity.RechargeStagesPage.RechargeStageItem> {

    @Bind(R.id.tvOrderID)
    TextView tvOrderID;
    @Bind(R.id.tvStageMoney)
    TextView tvStageMoney;
    @Bind(R.id.tvIssue)
    TextView tvIssue;
    @Bind(R.id.tvPlanTime)
    TextView tvPlanTime;
    @Bind(R.id.tvFinishTime)
    TextView tvFinishTime;
    @Bind(R.id.tvStatus)
    TextView tvStatus;

    public RechargeStagesHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(RechargeStagesEntity.RechargeStagesPage.RechargeStageItem entity, int position) {
        tvOrderID.setText(entity.orderNo);
        tvStageMoney.setText(entity.rechargeAmount);
        // Only this field is converted with String.valueOf before display; the others go to
        // setText unchanged.
        tvIssue.setText(String.valueOf(entity.stagesDesc));
        tvPlanTime.setText(entity.rechargeTimePlan);
        // No placeholder is substituted, so an unfinished stage shows whatever rechargeTimeActual
        // holds.
        tvFinishTime.setText(entity.rechargeTimeActual);
        tvStatus.setText(entity.statusDesc);
    }
}
