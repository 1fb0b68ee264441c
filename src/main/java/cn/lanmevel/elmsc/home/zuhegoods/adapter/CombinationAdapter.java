/*
 * Binds CombEntity products into item_home_zhiying rows. Each bind loads the picture, sets the
 * name and a price prefixed with the rmbString resource, and sets a click listener that opens
 * GoodsActivity with the product's ids.
 */
package cn.lanmevel.elmsc.home.zuhegoods.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.zuhegoods.m.CombEntity;
import cn.lanmevel.elmsc.home.zuhegoods.view.GoodsActivity;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;
import cn.lanmevel.elmsc.utils.MoneyUtils;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * Combination products with picture, name and price; a click opens GoodsActivity.
 */
public class CombinationAdapter extends RecyclerView.Adapter<CombinationAdapter.ViewHolder> {
    private Context context;
    private List<CombEntity.Page.Product> data;

    public CombinationAdapter(Context context, List<CombEntity.Page.Product> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_zhiying, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // product is final so that the click listener below can capture it. Each bind replaces the
        // row's earlier listener, so a recycled row opens the product it now shows.
        final CombEntity.Page.Product product = data.get(position);
        ImageLoadUtils.showImage(product.picUrl, holder.image);
        holder.nameText.setText(product.name);
        // The price goes through MoneyUtils.formatMoney and is placed right after the rmbString
        // text, with nothing between them.
        holder.priceText.setText(context.getString(R.string.rmbString) + MoneyUtils.formatMoney(product.price));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsActivity.class);
                // The extra keys are the lowercase strings prodid and storeid, and whatever reads
                // them has to use the same spelling.
                intent.putExtra("prodid", product.prodId);
                intent.putExtra("storeid", product.storeId);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return data != null ? data.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView image;
        TextView nameText;
        TextView priceText;

        public ViewHolder(View itemView) {
            super(itemView);
            image = (SimpleDraweeView) itemView.findViewById(R.id.home_bottom_image);
            nameText = (TextView) itemView.findViewById(R.id.home_bottom_good_name);
            priceText = (TextView) itemView.findViewById(R.id.home_bottom_good_price);
        }
    }
}
