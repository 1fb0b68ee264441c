/*
 * Renders one income or expense record as a row: description, formatted time, a result text, and a
 * credit label for consignment rewards. The result text is either a signed amount or the raw
 * status. Its color and sign depend on status, type, isConsignmentReward and isEntry together.
 */
package cn.lanmevel.elmsc.mine.balance.widget.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.mine.balance.m.IncomeExpensesDetailEntity;
import cn.lanmevel.elmsc.utils.MoneyUtils;
import cn.lanmevel.elmsc.utils.TimeUtils;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

/**
 * 收益或支出
 *
 */
public class IncomeExpensesHolder extends BaseViewHolder<IncomeExpensesDetailEntity> {

    @Bind(R.id.tvType)
    TextView mTvType;
    @Bind(R.id.tvTime)
    TextView mTvTime;
    @Bind(R.id.tvResult)
    TextView mTvResult;
    @Bind(R.id.tvEntry)
    TextView tvEntry;

    private Context mContext;


    public IncomeExpensesHolder(View itemView) {
        super(itemView);
        // Keeps the row's context so color resources can be looked up on each bind.
        mContext = itemView.getContext();
    }

    @Override
    public void bindViewHolder(IncomeExpensesDetailEntity model, int position) {
        mTvType.setText(model.desc);
        mTvTime.setText(TimeUtils.getTime(model.createTime));

        // Only the exact status "成功" shows an amount, and status must be non-null for equals to
        // run. Any other status is shown as its own text in color_a20200.
        if (model.status.equals("成功")) {
            mTvResult.setTextColor(mContext.getResources().getColor(R.color.color_484848));
            // Example: type 1, amount 12.5, and not a pending consignment reward gives "+ ¥"
            // followed by the MoneyUtils.formatMoney text for 12.5. Type 2 with the same amount
            // gives the "- ¥" prefix instead.
            if (model.type == 1) {
                // not yet credited: shown without a sign
                if (model.isConsignmentReward == 1 && model.isEntry == 0) {
                    mTvResult.setText("¥" + MoneyUtils.formatMoney(model.amount));
                } else {
                    mTvResult.setText("+ ¥" + MoneyUtils.formatMoney(model.amount));
                }

            } else if (model.type == 2) {
                mTvResult.setText("- ¥" + MoneyUtils.formatMoney(model.amount));
            }
        } else {
            mTvResult.setTextColor(mContext.getResources().getColor(R.color.color_a20200));
            mTvResult.setText(model.status);
        }


        // The label is set on every bind, and cleared to empty for ordinary records, so a reused
        // holder never keeps a label from an earlier record.
        if (model.isConsignmentReward == 1) {
            if (model.isEntry == 1) {
                tvEntry.setText("已入账");
            } else {
                tvEntry.setText("待入账");
            }
        } else {
            tvEntry.setText("");
        }

    }
}
