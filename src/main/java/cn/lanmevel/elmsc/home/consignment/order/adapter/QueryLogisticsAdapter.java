/*
 * Binds a list of dispatch records to the rows of a vertical timeline. Each row shows a record's
 * content and ftime text. Each row also has a top line, a bottom line and a marker icon, and their
 * look depends on where the row sits in the list. The list is stored by reference, so rows are
 * bound from whatever that list holds when RecyclerView asks for them.
 */
package cn.lanmevel.elmsc.home.consignment.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.consignment.order.m.QueryLogisticsEntity;

import java.util.List;

public class QueryLogisticsAdapter extends RecyclerView.Adapter<QueryLogisticsAdapter.ViewHolder> {

    /**
     * Used only to get a LayoutInflater for new rows.
     */
    private Context context;
    private List<QueryLogisticsEntity.LogisticsInfo.DispatchInfo> data;

    public QueryLogisticsAdapter(Context context, List<QueryLogisticsEntity.LogisticsInfo.DispatchInfo> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // parameters but leaves attaching the row to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.logistic_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.messageText.setText(data.get(position).content);
        holder.timeText.setText(data.get(position).ftime);
        // 第一个
        if (position == 0) {
            holder.topView.setVisibility(View.INVISIBLE);
            holder.bottomView.setVisibility(View.VISIBLE);
            holder.centerImage.setImageResource(R.mipmap.icon_tag);
        } else if (position == data.size() - 1) {
            // 最后一个
            holder.topView.setVisibility(View.VISIBLE);
            holder.bottomView.setVisibility(View.INVISIBLE);
            holder.centerImage.setImageResource(R.mipmap.oval_4);
        } else {
            holder.topView.setVisibility(View.VISIBLE);
            holder.bottomView.setVisibility(View.VISIBLE);
            holder.centerImage.setImageResource(R.mipmap.oval_4);
        }
    }


    /**
     * Finds the row's child views once per inflated row, so binding only has to set their content.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        View topView;
        View bottomView;
        ImageView centerImage;
        TextView messageText;
        TextView timeText;

        public ViewHolder(View view) {
            super(view);
            topView = view.findViewById(R.id.top_view);
            bottomView = view.findViewById(R.id.bootom_view);
            centerImage = (ImageView) view.findViewById(R.id.center_image);
            messageText = (TextView) view.findViewById(R.id.wuliu_message);
            timeText = (TextView) view.findViewById(R.id.wuliu_time);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView binds no rows and onBindViewHolder never
        // reads the list.
        return data != null ? data.size() : 0;
    }
}
