/*
 * Binds a list of collected shops to RecyclerView rows that show an image and a name. Tapping a
 * row opens StoreActivity and passes the item's id under the storeid extra. Each row's delete
 * button passes its position to the ShopCollectListener given to setListener. The adapter keeps
 * the caller's list by reference, and remove changes that list before telling the RecyclerView
 * which rows moved.
 */
package cn.lanmevel.elmsc.mine.collect.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.store.StoreActivity;
import cn.lanmevel.elmsc.mine.collect.m.ShopCollectEntity;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ShopCollectAdapter extends RecyclerView.Adapter<ShopCollectAdapter.ViewHolder> {

    private Context context;
    /**
     * Must be set through setListener before any delete button is tapped, since the click handler
     * calls it without a null check.
     */
    private ShopCollectListener listener;
    /**
     * Null is handled only in getItemCount; binding and remove read the list directly.
     */
    private List<ShopCollectEntity.ShopCollectData.ShopCollectItem> data;

    public ShopCollectAdapter(Context context, List<ShopCollectEntity.ShopCollectData.ShopCollectItem> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.shop_collect_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ImageLoadUtils.showImage(data.get(position).picUrl, holder.icon);
        holder.name.setText(data.get(position).name);

        // Listeners are attached again on every bind because a recycled holder gets a new
        // position, and each handler captures the position it was bound with.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // delete only reports the index and leaves the list unchanged; only remove alters
                // it.
                listener.delete(position);
            }
        });
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, StoreActivity.class);
                intent.putExtra("storeid", data.get(position).id);
                context.startActivity(intent);
            }
        });

    }

    /**
     * With three shops and position 2, the list drops to two, row 2 is reported removed, and the
     * range change covers zero rows because nothing lies below it.
     */
    public void remove(int position) {
        data.remove(position);
        notifyItemRemoved(position);
        // The rows below are bound again, so their listeners take their new positions.
        notifyItemRangeChanged(position, data.size() - position);
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView icon;
        TextView name;
        TextView deleteButton;
        RelativeLayout parentLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = (SimpleDraweeView) itemView.findViewById(R.id.sdvIcon);
            name = (TextView) itemView.findViewById(R.id.shop_name);
            deleteButton = (TextView) itemView.findViewById(R.id.shop_delete);
            parentLayout = (RelativeLayout) itemView.findViewById(R.id.re_parent);
        }
    }

    public void setListener(ShopCollectListener listener) {

        this.listener = listener;
    }

    /**
     * Has a single callback, fired with the row's position when that row's delete button is
     * tapped.
     */
    public interface ShopCollectListener {
        void delete(int position);


    }

}
