/*
 * Displays one status history entry. bindViewHolder copies the entity's time string and
 * description into the two text views and attaches no listeners, so these rows only display data.
 */
package cn.lanmevel.elmsc.home.fuelcard.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.fuelcard.m.FuelCardStatusInfo;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

public class RechargeOrderStatusHolder extends BaseViewHolder<FuelCardStatusInfo> {

    @Bind(R.id.order_msg_time)
    TextView mOrderMsgTime;
    @Bind(R.id.order_msg)
    TextView mOrderMsg;

    public RechargeOrderStatusHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(FuelCardStatusInfo entity, int position) {
        mOrderMsgTime.setText(entity.statusTimeStr);
        mOrderMsg.setText(entity.statusDesc);
    }
}
