/*
 * Shows a pick-up order's product lines in a RecyclerView. Each row inflates gift_pick_item, loads
 * the product picture from its URL into a SimpleDraweeView, and shows the product name and a
 * quantity prefixed with "x". The list passed to the constructor is kept by reference, so changes
 * made to it later appear once the adapter is notified.
 */
package cn.lanmevel.elmsc.mine.exchange.giftziti.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.mine.exchange.giftziti.m.GiftPickEntity;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class GiftPickAdapter extends RecyclerView.Adapter<GiftPickAdapter.ViewHolder> {

    private Context context;
    private List<GiftPickEntity.GiftPickData.ProductItem> data;

    public GiftPickAdapter(Context context, List<GiftPickEntity.GiftPickData.ProductItem> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.gift_pick_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each bind reads the item at the given position; for example, a count of 3 is shown as
        // "x3".
        holder.icon.setImageURI(Uri.parse(data.get(position).picUrl));
        holder.title.setText(data.get(position).name);
        holder.periods.setText("x" + data.get(position).count);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be built before any data arrives.
        return data != null ? data.size() : 0;
    }

    /**
     * Looks up its three views once per inflated row, so a rebind during scrolling does not need
     * findViewById; periods holds the quantity text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView icon;
        TextView title, periods;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = (SimpleDraweeView) itemView.findViewById(R.id.sdvIcon);
            title = (TextView) itemView.findViewById(R.id.tvTitle);
            periods = (TextView) itemView.findViewById(R.id.tvPeriods);
        }
    }
}
