/*
 * Fills item_home_top cells with ProductSummary entries from StoreTopEntity. Each cell shows a
 * picture, a name and a price that combines the sell price with the coupon count. A tap on the
 * picture opens GoodsActivity with the product and store ids, read from the list at tap time.
 * setListener can also store a position-based OnItemClickListener, but the picture tap in
 * onBindViewHolder goes straight to GoodsActivity.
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
 * 商圈:顶部商品列表适配器
 */
public class StoreTopAdapter extends RecyclerView.Adapter<StoreTopAdapter.ViewHolder> {

    private Context context;
    private List<StoreTopEntity.StoreInfo.ProductSummary> data;
    /**
     * Null until setListener is called.
     */
    private OnItemClickListener listener;

    public StoreTopAdapter(Context context, List<StoreTopEntity.StoreInfo.ProductSummary> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_top, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ImageLoadUtils.showImage(data.get(position).picUrl, holder.image);
        holder.name.setText(data.get(position).name);
        String moneyHead = context.getString(R.string.rmbString);
        // Three price formats. With priceEgg 0: rmbString prefix plus formatted priceSell. With
        // priceSell 20 and priceEgg 5: prefix, formatted 20, then "+5抵用券". With priceSell 0 and
        // priceEgg 5: only "5抵用券".
        if (data.get(position).priceEgg == 0) {
            holder.price.setText(moneyHead + MoneyUtils.formatMoney(data.get(position).priceSell));
        } else if (data.get(position).priceSell != 0 && data.get(position).priceEgg > 0) {
            holder.price.setText(moneyHead + MoneyUtils.formatMoney(data.get(position).priceSell) + "+" + data.get(position).priceEgg + "抵用券");
        } else if (data.get(position).priceSell == 0) {
            holder.price.setText(data.get(position).priceEgg + "抵用券");
        }
        // Captures the final position. prodId and storeId are fetched from the list when the
        // picture is tapped and sent as the "prodid" and "storeid" extras.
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
        // A null list yields no rows, so onBindViewHolder only runs when data is non-null.
        return data != null ? data.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView image;
        TextView name;
        TextView price;

        public ViewHolder(View view) {
            super(view);
            // Looks up the child views of item_home_top once per holder. The home_top ids tie this
            // holder to that layout.
            image = (SimpleDraweeView) view.findViewById(R.id.home_top_image);
            price = (TextView) view.findViewById(R.id.home_top_good_price);
            name = (TextView) view.findViewById(R.id.home_top_good_name);
        }

    }

    /**
     * Overwrites any earlier listener; passing null clears it.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback contract that receives the adapter position of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
