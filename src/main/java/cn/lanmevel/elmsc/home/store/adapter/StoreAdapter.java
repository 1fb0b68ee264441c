/*
 * Binds a list of StoreEntity page products into item_store rows of a RecyclerView. Each row shows
 * a picture loaded through ImageLoadUtils, the product name, and a price string built from the
 * sell price and the coupon count. Tapping the picture opens GoodsActivity for that product and
 * store. The constructor stores the caller's list reference without copying it, and every bind and
 * click reads from that list.
 */
package cn.lanmevel.elmsc.home.store.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.store.m.StoreEntity;
import cn.lanmevel.elmsc.home.zuhegoods.view.GoodsActivity;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;
import cn.lanmevel.elmsc.utils.MoneyUtils;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 商圈adapter
 */
public class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.ViewHolder> {

    private Context context;
    /**
     * Kept exactly as passed in. A null list gives zero rows in getItemCount, so onBindViewHolder
     * is never reached with it.
     */
    private List<StoreEntity.Page.Product> data;

    public StoreAdapter(Context context, List<StoreEntity.Page.Product> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row gets its layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_store, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ImageLoadUtils.showImage(data.get(position).picUrl, holder.image);
        holder.goodsName.setText(data.get(position).name);
        String moneyHead = context.getString(R.string.rmbString);
        // Chooses one of three price texts. With priceEgg 0, the text is the rmbString prefix plus
        // the formatted priceSell. With priceSell 10 and priceEgg 3, it is the prefix, formatted
        // 10, then "+3抵用券". With priceSell 0 and priceEgg 3, it is just "3抵用券".
        if (data.get(position).priceEgg == 0) {
            holder.price.setText(moneyHead + MoneyUtils.formatMoney(data.get(position).priceSell));
        } else if (data.get(position).priceSell != 0 && data.get(position).priceEgg > 0) {
            holder.price.setText(moneyHead + MoneyUtils.formatMoney(data.get(position).priceSell) + "+" + data.get(position).priceEgg + "抵用券");
        } else if (data.get(position).priceSell == 0) {
            holder.price.setText(data.get(position).priceEgg + "抵用券");
        }
        // position is final so the anonymous listener can capture it. The product is looked up in
        // the list when the tap happens, and its prodId and storeId are sent as the "prodid" and
        // "storeid" extras.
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
        return data != null ? data.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView image;
        TextView goodsName;
        TextView likeNum;
        TextView price;
        ImageView statusImage;

        public ViewHolder(View view) {
            super(view);
            // Looks up the row's child views once per holder, so repeated binds of a recycled row
            // need no findViewById calls.
            image = (SimpleDraweeView) view.findViewById(R.id.store_goods_image);
            goodsName = (TextView) view.findViewById(R.id.store_goods_name);
            price = (TextView) view.findViewById(R.id.store_price);
            likeNum = (TextView) view.findViewById(R.id.store_like_num);
            statusImage = (ImageView) view.findViewById(R.id.store_stute_image);
        }

    }

}
