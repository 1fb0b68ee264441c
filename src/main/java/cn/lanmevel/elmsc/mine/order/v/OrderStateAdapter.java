/*
 * RecyclerView adapter that lists an order's status history. Each row, inflated from
 * order_state_item, shows the time and content of the history entry at that position. The list is
 * kept by reference as passed in, and a null list counts as empty.
 */
package cn.lanmevel.elmsc.mine.order.v;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.mine.order.m.OrderEntity;

import java.util.List;

/**
 * 订单状态的item
 */
public class OrderStateAdapter extends RecyclerView.Adapter<OrderStateAdapter.ViewHolder> {

    private List<OrderEntity.OrderBean.StatusHistoryBean> data;
    private Context context;

    public OrderStateAdapter(Context context, List<OrderEntity.OrderBean.StatusHistoryBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.order_state_item, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.timeView.setText(data.get(position).time);
        holder.contentView.setText(data.get(position).content);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never asked to read from it.
        return data != null ? data.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView timeView;

        TextView contentView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once per created holder and reused each time the holder is
            // rebound.
            timeView = (TextView) itemView.findViewById(R.id.order_msg_time);
            contentView = (TextView) itemView.findViewById(R.id.order_msg);
        }
    }
}
