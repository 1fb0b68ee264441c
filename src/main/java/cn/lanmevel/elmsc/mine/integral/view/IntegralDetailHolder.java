/*
 * Holder for one points-detail row. The three TextViews are injected by @Bind from their ids.
 * bindViewHolder copies an item's content, createTime and amount into the title, time and score
 * views, independent of position.
 */
package cn.lanmevel.elmsc.mine.integral.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.mine.integral.m.IntegralEntity;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

/**
 * Description :积分明细item的holder
 */
public class IntegralDetailHolder extends BaseViewHolder<IntegralEntity.IntegralDetailItem> {
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.tvScore)
    TextView tvScore;

    public IntegralDetailHolder(View view) {
        super(view);
    }

    @Override
    public void bindViewHolder(IntegralEntity.IntegralDetailItem data, int position) {
        tvTitle.setText(data.content);
        tvTime.setText(data.createTime);
        tvScore.setText(data.amount);
    }
}
