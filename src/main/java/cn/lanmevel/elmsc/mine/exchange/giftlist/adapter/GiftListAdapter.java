/*
 * Binds gift records to the rows of a RecyclerView list and reports taps on a row's action button
 * by position. onCreateViewHolder inflates the gift_list_item row, and the ViewHolder looks up its
 * views once per row. onBindViewHolder then sets the date range and name, and picks the button
 * text, colours and bottom section from giftStatus and dispatch. The list passed to the
 * constructor is read on every bind. The OnItemClickListener set through setListener gets the
 * position of each tapped row.
 */
package cn.lanmevel.elmsc.mine.exchange.giftlist.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.mine.exchange.giftlist.model.GiftDetialEntity;
import cn.lanmevel.elmsc.widget.MaterialTextView;

import java.util.List;

public class GiftListAdapter extends RecyclerView.Adapter<GiftListAdapter.ViewHolder> {
    private Context context;
    /**
     * Backing list, read directly on each bind; a null list is shown as zero rows.
     */
    private List<GiftDetialEntity.GiftDetailData.GiftDetailItem> data;
    /**
     * Receives action-button taps. It is set through setListener, not the constructor.
     */
    private OnItemClickListener listener;

    public GiftListAdapter(Context context, List<GiftDetialEntity.GiftDetailData.GiftDetailItem> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.gift_list_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,  final int position) {
        // Joins the two dates with "至". For example, date1 "A" and date2 "B" give "A至B".
        String date = data.get(position).date1+"至"+data.get(position).date2;
        holder.dateText.setText(date);
        holder.nameText.setText(data.get(position).giftName);
        // Status views are set only for items with a pickOrderCode. For any other item, the
        // action, background and bottom views keep whatever the holder showed last time it was
        // bound.
        if (data.get(position).pickOrderCode!=null){
            holder.actionText.setVisibility(View.VISIBLE);
            // Status 0 hides the action button and keeps the bottom section collapsed. Statuses 1
            // to 3 show an active button on a white detail area. Statuses 4 and 5 switch to the
            // setting_before background and a tipDivider-coloured detail area.
            if (data.get(position).giftStatus==0){
                holder.actionText.setVisibility(View.GONE);
                holder.topLayout.setBackgroundResource(R.color.tipDivider);
                holder.detailLayout.setBackgroundResource(R.color.white);
                holder.bottomLayout.setVisibility(View.GONE);
            }else if (data.get(position).giftStatus==1){ //1表示领取
                holder.actionText.setText("领取");
                holder.actionText.setBackgroundResource(R.drawable.setting_after);
                holder.topLayout.setBackgroundResource(R.color.tipDivider);
                holder.detailLayout.setBackgroundResource(R.color.white);
                holder.bottomLayout.setVisibility(View.GONE);
            }else if (data.get(position).giftStatus==2){ //2表示提醒发货
                holder.actionText.setText("提醒发货");
                holder.actionText.setBackgroundResource(R.drawable.setting_after);
                holder.topLayout.setBackgroundResource(R.color.tipDivider);
                holder.detailLayout.setBackgroundResource(R.color.white);
                holder.bottomLayout.setVisibility(View.GONE);
            }else if (data.get(position).giftStatus==3){ //3表示确认收货
                holder.actionText.setText("确认收货");
                holder.actionText.setBackgroundResource(R.drawable.setting_after);
                holder.topLayout.setBackgroundResource(R.color.tipDivider);
                holder.detailLayout.setBackgroundResource(R.color.white);
                holder.bottomLayout.setVisibility(View.GONE);
            }else if (data.get(position).giftStatus==4){ //4表示已领取
                holder.actionText.setText("已领取");
                holder.actionText.setBackgroundResource(R.drawable.setting_before);
                holder.topLayout.setBackgroundResource(R.color.white);
                holder.detailLayout.setBackgroundResource(R.color.tipDivider);
                // Only status 4 opens the bottom section, which shows either the order details or
                // the pickup branch.
                holder.bottomLayout.setVisibility(View.VISIBLE);
                // If dispatch is true, the order-number row is shown with pickOrderCode, and the
                // state row shows orderStatus. If it is false, the order-number row is hidden and
                // the state row shows pickBranchName instead.
                if(data.get(position).dispatch){
                    holder.orderNumText.setVisibility(View.VISIBLE);
                    holder.orderNumText.setText("订单号：  "+data.get(position).pickOrderCode);
                    holder.stateText.setText("订单状态："+data.get(position).orderStatus);
                }else{
                    holder.orderNumText.setVisibility(View.GONE);
                    holder.stateText.setText("自提网点："+data.get(position).pickBranchName);
                }
            }else if (data.get(position).giftStatus==5){ // 5表示失效
                holder.actionText.setText("失效");
                holder.actionText.setBackgroundResource(R.drawable.setting_before);
                holder.topLayout.setBackgroundResource(R.color.white);
                holder.detailLayout.setBackgroundResource(R.color.tipDivider);
                holder.bottomLayout.setVisibility(View.GONE);
            }
        }



        // Captures the bound position in a new listener on every bind, so each tap reports the row
        // as it was last bound. setListener must have been called before the first tap arrives.
        holder.actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Guards against a null list so an adapter built without data still reports an empty list.
        return data != null ? data.size():0;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Holds the eight views of one row, so repeated binds avoid looking them up again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        TextView dateText;
        TextView nameText;
        MaterialTextView actionText;
        LinearLayout topLayout;
        LinearLayout detailLayout;
        LinearLayout bottomLayout;
        TextView orderNumText;
        TextView stateText;
        public ViewHolder(View itemView) {
            super(itemView);
            dateText = (TextView) itemView.findViewById(R.id.tvDate);
            nameText = (TextView) itemView.findViewById(R.id.tvName);
            // The action button is cast to MaterialTextView, so the layout must declare mtvAction
            // as that widget.
            actionText = (MaterialTextView) itemView.findViewById(R.id.mtvAction);
            topLayout = (LinearLayout) itemView.findViewById(R.id.top_layout);
            detailLayout = (LinearLayout) itemView.findViewById(R.id.gift_detail_item);
            bottomLayout = (LinearLayout) itemView.findViewById(R.id.bottom_layout);
            orderNumText = (TextView) itemView.findViewById(R.id.tv_ordernum);
            stateText = (TextView) itemView.findViewById(R.id.gift_state);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
