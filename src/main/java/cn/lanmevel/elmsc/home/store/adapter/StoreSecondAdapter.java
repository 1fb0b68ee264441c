/*
 * Shows at most four ProductDetail entries from StoreTopEntity as item_home_zhiying cells. Each
 * cell has a picture, a name and a price that combines the sell price with the coupon count.
 * Tapping the picture opens GoodsActivity with the product and store ids. Binding matches
 * StorehotAdapter; the one difference is the cap in getItemCount.
 */
package cn.lanmevel.elmsc.home.store.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.store.m.StoreTopEntity;
import cn.lanmevel.elmsc.home.zuhegoods.view.GoodsActivity;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;
import cn.lanmevel.elmsc.utils.MoneyUtils;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 商圈:商品列表适配器,最多显示4个
 */
public class StoreSecondAdapter extends RecyclerView.Adapter<StoreSecondAdapter.ViewHolder> {

    private Context context;
    /**
     * Stored as given. Entries past index 3 are never bound because getItemCount stops at four.
     */
    private List<StoreTopEntity.StoreInfo.ProductDetail> data;

    public StoreSecondAdapter(Context context, List<StoreTopEntity.StoreInfo.ProductDetail> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_zhiying, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ImageLoadUtils.showImage(data.get(position).picUrl, holder.image);
        holder.name.setText(data.get(position).name);
        String moneyHead = context.getString(R.string.rmbString);
        // Three price formats. With priceEgg 0: rmbString prefix plus formatted priceSell. With
        // priceSell 8 and priceEgg 2: prefix, formatted 8, then "+2抵用券". With priceSell 0 and
        // priceEgg 2: only "2抵用券".
        if (data.get(position).priceEgg == 0) {
            holder.price.setText(moneyHead + MoneyUtils.formatMoney(data.get(position).priceSell));
        } else if (data.get(position).priceSell != 0 && data.get(position).priceEgg > 0) {
            holder.price.setText(moneyHead + MoneyUtils.formatMoney(data.get(position).priceSell) + "+" + data.get(position).priceEgg + "抵用券");
        } else if (data.get(position).priceSell == 0) {
            holder.price.setText(data.get(position).priceEgg + "抵用券");
        }
        // The listener captures the final position and reads prodId and storeId from the list at
        // tap time, sending them as the "prodid" and "storeid" extras.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsActivity.class);
                intent.putExtra("prodid", data.get(position).prodId);
                intent.putExtra("storeid", data.get(position).storeId);
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list gives 0, a list of 2 gives 2, and a list of 7 gives 4. RecyclerView
        // therefore only asks for positions 0 to 3.
        return data == null ? 0 : data.size() < 4 ? data.size() : 4;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView image;
        TextView name;
        TextView price;

        public ViewHolder(View view) {
            super(view);
            // These ids come from item_home_zhiying, the same layout StorehotAdapter inflates.
            image = (SimpleDraweeView) view.findViewById(R.id.home_bottom_image);
            price = (TextView) view.findViewById(R.id.home_bottom_good_price);
            name = (TextView) view.findViewById(R.id.home_bottom_good_name);
        }

    }
}
