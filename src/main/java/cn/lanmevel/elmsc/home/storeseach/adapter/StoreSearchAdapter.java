/*
 * Shows search-result products in a RecyclerView, one item_home_zhiying row per product with an
 * image, a name and a price. The constructor keeps the list it is given, so a caller that changes
 * that list must notify the adapter itself. Tapping a row's image opens GoodsActivity with that
 * product's prodId and storeId as extras.
 */
package cn.lanmevel.elmsc.home.storeseach.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.storeseach.m.StoreSearchentity;
import cn.lanmevel.elmsc.home.zuhegoods.view.GoodsActivity;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class StoreSearchAdapter extends RecyclerView.Adapter<StoreSearchAdapter.ViewHolder> {
    /**
     * Backing list. It may be null, in which case getItemCount reports zero and no rows are bound.
     */
    private List<StoreSearchentity.StoreSearchPage.StoreSearchProduct> data;
    private Context context;

    public StoreSearchAdapter(Context context, List<StoreSearchentity.StoreSearchPage.StoreSearchProduct> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_home_zhiying, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The image URL is parsed straight from picUrl. The price text is the rmbString resource
        // followed by the double, so a price of 12.5 shows as that prefix then "12.5".
        holder.image.setImageURI(Uri.parse(data.get(position).picUrl));
        holder.name.setText(data.get(position).name);
        holder.price.setText(context.getString(R.string.rmbString) + data.get(position).price);
        // Each bind sets a new listener, which replaces the one from the row's previous binding.
        // On a click it reads the product at the position captured here.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(
                        new Intent(context, GoodsActivity.class).
                                putExtra("prodid", data.get(position).prodId)
                                .putExtra("storeid", data.get(position).storeId));

            }
        });
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * Looks up the three views once per inflated row, so later binds reuse them without searching
     * the row again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView price, name;
        SimpleDraweeView image;

        public ViewHolder(View itemView) {
            super(itemView);
            image = (SimpleDraweeView) itemView.findViewById(R.id.home_bottom_image);
            price = (TextView) itemView.findViewById(R.id.home_bottom_good_price);
            name = (TextView) itemView.findViewById(R.id.home_bottom_good_name);
        }
    }
}
