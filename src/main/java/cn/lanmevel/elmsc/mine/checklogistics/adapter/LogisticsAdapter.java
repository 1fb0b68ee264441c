/*
 * Renders dispatch steps as a vertical list. Each row shows a step's message and time beside a
 * marker, with connector views above and below. The list is the caller's own reference, so items
 * the caller adds appear after notifyDataSetChanged.
 */
package cn.lanmevel.elmsc.mine.checklogistics.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.main.widget.DataSwitch;
import cn.lanmevel.elmsc.mine.checklogistics.m.LogisticEntity;

import java.util.List;

public class LogisticsAdapter extends RecyclerView.Adapter<LogisticsAdapter.ViewHolder> {

    private Context context;
    private List<LogisticEntity.LogisticData.DispatchItem> data;

    public LogisticsAdapter(Context context, List<LogisticEntity.LogisticData.DispatchItem> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.logistic_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.messageView.setText(data.get(position).context);
        holder.timeView.setText(DataSwitch.getLongTime(data.get(position).ftime));
        // The first row hides the upper connector and uses icon_tag, the last row hides the lower
        // one, and all others show both. With three items, rows 0, 2 and 1 take these branches in
        // that order. With a single item, position 0 is also the last, but the first branch wins,
        // so its lower connector stays visible.
        if (position == 0) {
            holder.topView.setVisibility(View.INVISIBLE);
            holder.bottomView.setVisibility(View.VISIBLE);
            holder.centerImage.setImageResource(R.mipmap.icon_tag);
        } else if (position == data.size() - 1) {
            holder.topView.setVisibility(View.VISIBLE);
            holder.bottomView.setVisibility(View.INVISIBLE);
            holder.centerImage.setImageResource(R.mipmap.oval_4);
        } else {
            holder.topView.setVisibility(View.VISIBLE);
            holder.bottomView.setVisibility(View.VISIBLE);
            holder.centerImage.setImageResource(R.mipmap.oval_4);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data != null ? data.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        View topView, bottomView;
        TextView messageView, timeView;
        ImageView centerImage;

        public ViewHolder(View itemView) {
            super(itemView);
            topView = itemView.findViewById(R.id.top_view);
            bottomView = itemView.findViewById(R.id.bootom_view);
            centerImage = (ImageView) itemView.findViewById(R.id.center_image);
            messageView = (TextView) itemView.findViewById(R.id.wuliu_message);
            timeView = (TextView) itemView.findViewById(R.id.wuliu_time);
        }
    }
}
