/*
 * Binds recommended store items into cards from R.layout.item_home_zhiying, each showing a
 * picture, a name and a price. Tapping a picture opens GoodsActivity with that item's product and
 * store ids. The constructor stores the caller's list reference, so the caller owns its contents
 * and must notify the adapter after changing it.
 */
package cn.lanmevel.elmsc.home.recommend.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.recommend.m.RcomendStoreEntity;
import cn.lanmevel.elmsc.home.zuhegoods.view.GoodsActivity;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.ViewHolder> {

    private Context context;
    /**
     * May be null: getItemCount then reports zero rows, so onBindViewHolder is never reached with
     * a null list.
     */
    private List<RcomendStoreEntity.RecommendStoreData.RecommendStoreItem> data;

    public RecommendAdapter(Context context, List<RcomendStoreEntity.RecommendStoreData.RecommendStoreItem> storeList) {
        this.context = context;
        this.data = storeList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_home_zhiying, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        ImageLoadUtils.showImage(data.get(i).picUrl, viewHolder.image);
        viewHolder.nameText.setText(data.get(i).name);
        // The price is the rmbString resource followed by the raw price value, joined with no
        // formatting.
        viewHolder.priceText.setText(context.getString(R.string.rmbString) + data.get(i).price);
        // Each bind sets a new listener over the old one, so a recycled holder opens the item at
        // the position it was last bound to.
        viewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsActivity.class);
                // The two ids travel as extras under the keys "prodid" and "storeid"; the screen
                // that receives them has to read the same keys.
                intent.putExtra("prodid", data.get(i).prodId);
                intent.putExtra("storeid", data.get(i).storeId);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * Finds the picture, price and name views once per inflated card, so later binds reuse them
     * without lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView image;
        TextView priceText;
        TextView nameText;

        public ViewHolder(View itemView) {
            super(itemView);
            image = (SimpleDraweeView) itemView.findViewById(R.id.home_bottom_image);
            priceText = (TextView) itemView.findViewById(R.id.home_bottom_good_price);
            nameText = (TextView) itemView.findViewById(R.id.home_bottom_good_name);

        }
    }
}
