/*
 * Shows a RecyclerView list of reward rows from a list of panic-buy goods, inflating the
 * item_reward layout once per holder and caching its views in ViewHolder. The list only sets the
 * row count. Binding does not read the item at the given position, so every row gets the same
 * greyed background, grey text colours and a selected get-reward label.
 */
package cn.lanmevel.elmsc.home.consignment.reward.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.consignment.m.PanicBuyEntity;

import java.util.List;

public class RewardListAdapter extends RecyclerView.Adapter<RewardListAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference as passed in. The row count follows this list, and a null list gives zero
     * rows.
     */
    private List<PanicBuyEntity.PanicBuyData.PanicBuyGoods> mList;

    public RewardListAdapter(Context mContext, List<PanicBuyEntity.PanicBuyData.PanicBuyGoods> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false keeps the layout params from item_reward while
        // leaving the attaching to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reward, parent, false);
        ViewHolder h = new ViewHolder(view);
        return h;
    }

    /**
     * Every row is shown in the received state.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.rlBg.setBackgroundResource(R.mipmap.redpacket_image_select);
        holder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.color_c7c7cc));
        holder.tvUnit.setTextColor(mContext.getResources().getColor(R.color.color_c7c7cc));
        holder.tvExpirationDate.setTextColor(mContext.getResources().getColor(R.color.color_c7c7cc));
        holder.tvGetReward.setSelected(true);
        holder.tvGetReward.setText("已领取");
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Looks up the five row views once per holder, so binding a recycled row needs no
     * findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlBg;
        TextView tvMoney;
        TextView tvUnit;
        TextView tvExpirationDate;
        TextView tvGetReward;

        public ViewHolder(View view) {
            super(view);
            rlBg = ((RelativeLayout) view.findViewById(R.id.rlBg));
            tvMoney = ((TextView) view.findViewById(R.id.tvMoney));
            tvUnit = ((TextView) view.findViewById(R.id.tvUnit));
            tvExpirationDate = ((TextView) view.findViewById(R.id.tvExpirationDate));
            tvGetReward = ((TextView) view.findViewById(R.id.tvGetReward));
        }
    }
}
