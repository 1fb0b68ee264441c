/*
 * Displays one egg record row: its content text, its creation time and a signed amount.
 */
package cn.lanmevel.elmsc.mine.eggcenter.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.mine.eggcenter.m.EggListEntity;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

/**
 * 鸡蛋中心列表viewHolder
 */
public class EggListHolder extends BaseViewHolder<EggListEntity.EggListData.EggListItem> {

    @Bind(R.id.tvContent)
    TextView mTvContent;
    @Bind(R.id.tvTime)
    TextView mTvTime;
    @Bind(R.id.tvResult)
    TextView mTvResult;

    private Context mContext;

    public EggListHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }


    @Override
    public void bindViewHolder(EggListEntity.EggListData.EggListItem listItem, int position) {

        mTvContent.setText(listItem.content);
        mTvTime.setText(listItem.createTime);
        // Type 1 is shown as a gain with a plus sign and every other type as a deduction, so an
        // item with type 2 and amount 10 displays "- 10".
        if (listItem.type ==1){
            mTvResult.setText("+ "+listItem.amount);
        }else {
            mTvResult.setText("- "+listItem.amount);
        }

    }
}
