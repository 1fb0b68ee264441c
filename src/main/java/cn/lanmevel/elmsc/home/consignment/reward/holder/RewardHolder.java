/*
 * Binds one reward bonus to a row and reports taps on its get-reward label. bindViewHolder stores
 * the bonus in item and picks one of three looks from its status. OnClick later reads that same
 * item and, for an unreceived bonus, pushes a map with the row position, the tapped view id and
 * the bonus id onto sub for whoever listens to the list.
 */
package cn.lanmevel.elmsc.home.consignment.reward.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.consignment.reward.m.RewardListEntity;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

public class RewardHolder extends BaseViewHolder<RewardListEntity.RewardResult.RewardBonus> {
    @Bind(R.id.tvMoney)
    TextView tvMoney;
    @Bind(R.id.tvUnit)
    TextView tvUnit;
    @Bind(R.id.tvExpirationDate)
    TextView tvExpirationDate;
    @Bind(R.id.tvGetReward)
    TextView tvGetReward;
    @Bind(R.id.rlBg)
    RelativeLayout rlBg;

    public RewardHolder(View itemView) {
        super(itemView);
        createObservable();
    }

    @Override
    public void bindViewHolder(final RewardListEntity.RewardResult.RewardBonus item, int position) {
        tvMoney.setText(item.bonus);
        tvExpirationDate.setText("到期："+item.endTime);
        // item must be set before OnClick runs, because the click handler reads its status and
        // bonusId rather than the row data.
        this.item = item;
        // Status 0 is the only claimable state and the only one whose label stays selected. 1
        // shows the received label, and any other value, such as 2, falls to the expired branch.
        // Each branch sets the background and every colour, so a recycled row does not keep the
        // look of the bonus it showed before.
        if (item.status == 0) {
            rlBg.setBackgroundResource(R.mipmap.redpacket_image_normal);
            tvMoney.setTextColor(context.getResources().getColor(R.color.color_ff0000));
            tvUnit.setTextColor(context.getResources().getColor(R.color.color_ff0000));
            tvExpirationDate.setTextColor(context.getResources().getColor(R.color.color_484848));
            tvGetReward.setText("领取");
            tvGetReward.setTextColor(context.getResources().getColor(R.color.color_ff0000));
            tvGetReward.setSelected(true);
        } else if (item.status == 1) {
            tvGetReward.setText("已领取");
            rlBg.setBackgroundResource(R.mipmap.redpacket_image_select);
            tvMoney.setTextColor(context.getResources().getColor(R.color.color_c7c7cc));
            tvUnit.setTextColor(context.getResources().getColor(R.color.color_c7c7cc));
            tvExpirationDate.setTextColor(context.getResources().getColor(R.color.color_c7c7cc));
            tvGetReward.setTextColor(context.getResources().getColor(R.color.white));
            tvGetReward.setSelected(false);
        } else {
            tvGetReward.setText("过期");
            rlBg.setBackgroundResource(R.mipmap.redpacket_image_select);
            tvMoney.setTextColor(context.getResources().getColor(R.color.color_c7c7cc));
            tvUnit.setTextColor(context.getResources().getColor(R.color.color_c7c7cc));
            tvExpirationDate.setTextColor(context.getResources().getColor(R.color.color_c7c7cc));
            tvGetReward.setTextColor(context.getResources().getColor(R.color.white));
            tvGetReward.setSelected(false);
        }
    }

    /**
     * Last bound bonus, and null until bindViewHolder has run.
     */
    RewardListEntity.RewardResult.RewardBonus item;

    /**
     * Emits a receive request only for a bonus that has not been received yet.
     */
    @OnClick(R.id.tvGetReward)
    public void OnClick(View view) {
        // Taps on received or expired bonuses emit nothing, so no receive request starts for them.
        if (item.status == 0) {
            Map<String, Object> map = new HashMap<>();
            map.put("position", getAdapterPosition());
            map.put("operateId", view.getId());
            map.put("bonusId", item.bonusId);
            sub.onNext(map);
        }
    }
}
