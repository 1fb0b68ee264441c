/*
 * Shows store categories in a RecyclerView, each row with a logo, a name and a side line whose
 * color marks one selected category. The caller supplies the context and list when constructing
 * the adapter, then picks the highlighted index with setSelectItem and a click listener with
 * setStoreTypelisitener. When a row's layout is tapped, the position that row was bound at is
 * passed back to the listener, which decides what to select or load next.
 */
package cn.lanmevel.elmsc.home.easytobuy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.easytobuy.m.StoretypeEntity;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class StoreTypeAdapter extends RecyclerView.Adapter<StoreTypeAdapter.ViewHolder> {
    private OnStoreTypeClickListener storeTypelisitener;
    private List<StoretypeEntity.StoreTypeData.StoreTypeItem> data;
    private Context context;
    /**
     * Index of the highlighted row; it starts at 0, so the first row is highlighted until another
     * index is set.
     */
    private int selectItem;

    /**
     * Only stores the index, so row colors change only when the rows are bound again.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    public StoreTypeAdapter(Context context, List<StoretypeEntity.StoreTypeData.StoreTypeItem> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the row takes the parent's
        // layout params while RecyclerView does the attaching itself.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_store_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ImageLoadUtils.showImage(data.get(position).logo,holder.storeTypeImage);
        holder.storeTypeName.setText(data.get(position).name);
        // the selected type gets a highlighted side line
        if (position ==selectItem){
            // Both branches set a color because recycled holders keep the color from their
            // previous row.
            holder.drawerLine.setBackgroundColor(context.getResources().getColor(R.color.home_good_price));
        }else {
            holder.drawerLine.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        // A fresh listener is set on every bind, capturing the position of this binding, so a tap
        // always reports the row it currently shows.
        holder.storeTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so it must be set before any row
                // can be tapped.
                storeTypelisitener.Onclick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return data == null?0:data.size();
    }

    public void setStoreTypelisitener(OnStoreTypeClickListener storeTypelisitener){
        this.storeTypelisitener=storeTypelisitener;
    }

    /**
     * Caches the four row views looked up once when the holder is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView storeTypeImage;
        TextView storeTypeName;
        TextView drawerLine;
        RelativeLayout storeTypeLayout;

        public ViewHolder(View view) {
            super(view);
            storeTypeImage = (SimpleDraweeView)view.findViewById(R.id.store_type_image);
            storeTypeName = (TextView)view.findViewById(R.id.store_type_name);
            drawerLine = (TextView) view.findViewById(R.id.drawer_line);
            storeTypeLayout = (RelativeLayout) view.findViewById(R.id.store_type_layout);

        }
    }
    public interface OnStoreTypeClickListener{
        void Onclick(int position);
    }
}
