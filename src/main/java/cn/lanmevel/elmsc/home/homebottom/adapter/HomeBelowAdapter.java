/*
 * Binds a list of products into RecyclerView rows that each show a picture, a name and a price.
 * Tapping any of the three views opens GoodsActivity for that row's product. The list is held by
 * reference, so the caller that owns it changes it and notifies the adapter, and getItemCount
 * treats a null list as empty. Each row's views are found once in ViewHolder and reused on every
 * later bind.
 */
package cn.lanmevel.elmsc.home.homebottom.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.homebottom.bean.HomeRecyEntity;
import cn.lanmevel.elmsc.home.zuhegoods.view.GoodsActivity;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;
import cn.lanmevel.elmsc.utils.MoneyUtils;
import cn.lanmevel.elmsc.utils.SpanUtils;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class HomeBelowAdapter extends RecyclerView.Adapter<HomeBelowAdapter.ViewHolder> {

    private Context context;
    private List<HomeRecyEntity.HomeRecyPage.HomeRecyProduct> data;

    public HomeBelowAdapter(Context context, List<HomeRecyEntity.HomeRecyPage.HomeRecyProduct> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public HomeBelowAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_zhiying, parent, false);
        return new HomeBelowAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final HomeBelowAdapter.ViewHolder holder, final int position) {
        ImageLoadUtils.showImage(data.get(position).picUrl,holder.image);
        // Rows with storeType 21 get a "直营" span before the name, which SpanUtils builds from the
        // white and home_good_price colours; all other rows show the plain name.
        if (data.get(position).storeType == 21) {
            holder.nameText.setText(SpanUtils.getRedpriceString("直营", context.getResources().getColor(R.color.white), context.getResources().getColor(R.color.home_good_price), data.get(position).name));
        } else {
            holder.nameText.setText(data.get(position).name);
        }
        String string = context.getString(R.string.rmbString);
        // The price text is picked from priceEgg and priceSell. When priceEgg is 0, only the
        // formatted sell price shows. When both are positive, e.g. priceSell 12.5 and priceEgg 3,
        // the text is the rmbString prefix, the formatted 12.5, then "+3抵用券". When priceSell is 0
        // and priceEgg is not, only the count and "抵用券" show, with no currency prefix.
        if (data.get(position).priceEgg == 0) {
            holder.priceText.setText(string + MoneyUtils.formatMoney(data.get(position).priceSell));
        } else if (data.get(position).priceSell > 0 && data.get(position).priceEgg > 0) {
            holder.priceText.setText(string + MoneyUtils.formatMoney(data.get(position).priceSell) + "+" + data.get(position).priceEgg + "抵用券");
        } else if (data.get(position).priceSell == 0) {
            holder.priceText.setText(data.get(position).priceEgg + "抵用券");
        }
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from the holder at click time rather than captured at bind
                // time, so the extras follow the item the row shows now, even after rows above it
                // were inserted or removed.
                Intent intent = new Intent(context, GoodsActivity.class);
                // GoodsActivity receives the product and store ids under the "prodid" and
                // "storeid" keys.
                intent.putExtra("prodid", data.get(holder.getAdapterPosition()).prodId);
                intent.putExtra("storeid", data.get(holder.getAdapterPosition()).storeId);
                context.startActivity(intent);
            }
        };
                holder.image.setOnClickListener(clickListener);
                holder.nameText.setOnClickListener(clickListener);
                holder.priceText.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * Caches the image, price and name views of an item_home_zhiying row by id, so binding does no
     * view lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView image;
        TextView priceText, nameText;

        public ViewHolder(View view) {
            super(view);
            image = (SimpleDraweeView) view.findViewById(R.id.home_bottom_image);
            priceText = (TextView) view.findViewById(R.id.home_bottom_good_price);
            nameText = (TextView) view.findViewById(R.id.home_bottom_good_name);
        }
    }
}
