/*
 * Shows one card number in a list row and reports taps through the holder's sub stream. Tapping
 * the number emits entity.num, and tapping the delete icon emits the row position. The two events
 * carry different values, so a subscriber has to tell them apart by what it receives.
 */
package cn.lanmevel.elmsc.home.fuelcard.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.fuelcard.m.FuelCardRechargeNumEntity;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

public class FuelCardRechargeNumHolder extends BaseViewHolder<FuelCardRechargeNumEntity> {

    @Bind(R.id.tvFuelCardNum)
    TextView mTvFuelCardNum;
    @Bind(R.id.ivDeleteNum)
    ImageView mIvDeleteNum;

    public FuelCardRechargeNumHolder(View itemView) {
        super(itemView);
        // Called once per holder, before bindViewHolder installs click listeners that emit through
        // sub.
        createObservable();
    }

    @Override
    public void bindViewHolder(final FuelCardRechargeNumEntity entity, final int position) {
        mTvFuelCardNum.setText(entity.num);
        mTvFuelCardNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sub.onNext(entity.num);
            }
        });

        mIvDeleteNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when this bind runs, so the emitted value is the bind-time
                // position, not the row's current place if items shift without a rebind.
                sub.onNext(position);
            }
        });
    }
}
