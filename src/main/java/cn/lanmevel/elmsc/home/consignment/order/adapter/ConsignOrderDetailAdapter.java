/*
 * Shows a list of strings as plain text rows, building each row in code instead of inflating a
 * layout. The holder keeps the row view itself as its TextView, so binding a position is a single
 * setText call.
 */
package cn.lanmevel.elmsc.home.consignment.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;

import java.util.List;

/**
 * The order-information lines of a consignment order, one text row each.
 */
public class ConsignOrderDetailAdapter extends RecyclerView.Adapter<ConsignOrderDetailAdapter.ViewHolder> {
    private Context context;
    private List<String> orderInfoList;

    public ConsignOrderDetailAdapter(Context context, List<String> orderInfoList) {
        this.context = context;
        this.orderInfoList = orderInfoList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(context.getResources().getColor(R.color.color_8f8e94));
        // setPadding takes raw pixels, not dp, so this 8 pixel gap looks smaller on denser
        // screens.
        textView.setPadding(0, 8, 0, 8);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.textView.setText(orderInfoList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty. The list is read each time it is needed, so a caller that
        // changes it has to notify the adapter.
        return orderInfoList == null ? 0 : orderInfoList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        ViewHolder(View itemView) {
            super(itemView);
            // The cast holds because onCreateViewHolder always creates a TextView as the row.
            textView = (TextView) itemView;
        }
    }
}
