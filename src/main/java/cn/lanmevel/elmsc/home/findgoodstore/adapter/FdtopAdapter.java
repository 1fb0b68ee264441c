/*
 * Binds store catalog items to rows of picture, name and description, and turns a tap on the
 * picture into navigation. Type 1 opens the goods screen for that product and store, type 2 opens
 * the store screen, and any other type ignores the tap. The list is kept by reference, so the
 * caller's later changes to it are what gets bound.
 */
package cn.lanmevel.elmsc.home.findgoodstore.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.findgoodstore.m.FdbanEntity;
import cn.lanmevel.elmsc.home.store.StoreActivity;
import cn.lanmevel.elmsc.home.zuhegoods.view.GoodsActivity;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class FdtopAdapter extends RecyclerView.Adapter<FdtopAdapter.ViewHolder> {
    private Context context;
    private List<FdbanEntity.BannerData.StoreCatalogItem> data;


    /**
     * The list may be null; the adapter then reports zero items and nothing is bound.
     */
    public FdtopAdapter(Context context, List<FdbanEntity.BannerData.StoreCatalogItem> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fd_top, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ImageLoadUtils.showImage(data.get(position).picUrl, holder.image);
        holder.name.setText(data.get(position).name);
        holder.desc.setText(data.get(position).desc);

        // The listener reads the list at the position captured when the row was bound, so the list
        // must not be reordered or shortened until that row is bound again.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Example: an item with type 1 launches GoodsActivity with prodid and storeid
                // extras; with type 2 only storeid goes to StoreActivity.
                if (data.get(position).type == 1) {
                    intent.setClass(context, GoodsActivity.class);
                    intent.putExtra("prodid", data.get(position).prodId);
                    intent.putExtra("storeid", data.get(position).storeId);
                } else if (data.get(position).type == 2) {
                    intent.setClass(context, StoreActivity.class);
                    intent.putExtra("storeid", data.get(position).storeId);
                } else {
                    // Unknown types return before startActivity, so the empty intent is never
                    // launched.
                    return;
                }
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * Caches the three child views, looked up once per inflated row so binding does not repeat
     * findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView image;
        TextView name;
        TextView desc;

        public ViewHolder(View itemView) {
            super(itemView);
            image = (SimpleDraweeView) itemView.findViewById(R.id.fd_top_image);
            name = (TextView) itemView.findViewById(R.id.fd_top_name);
            desc = (TextView) itemView.findViewById(R.id.fd_top_desc);
        }
    }
}
