/*
 * Binds product entries from a store list page to rows showing a store badge, product name, store
 * name, price and picture. Tapping the store entry text opens the store screen, and tapping the
 * picture opens the goods screen with the product and store ids. The price line is built from a
 * cash price and a voucher amount, so a product can be priced in cash, in vouchers, or in both.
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
import cn.lanmevel.elmsc.home.findgoodstore.m.FdItemEntity;
import cn.lanmevel.elmsc.home.store.StoreActivity;
import cn.lanmevel.elmsc.home.zuhegoods.view.GoodsActivity;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;
import cn.lanmevel.elmsc.utils.MoneyUtils;
import cn.lanmevel.elmsc.utils.SpanUtils;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class FstroeAdapter extends RecyclerView.Adapter<FstroeAdapter.ViewHolder> {
    private Context context;
    private List<FdItemEntity.StoreListPage.StoreListItem> data;

    /**
     * The list is kept by reference and may be null, in which case the item count is zero and
     * nothing is bound.
     */
    public FstroeAdapter(Context context, List<FdItemEntity.StoreListPage.StoreListItem> list) {
        this.context = context;
        this.data = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.find_store_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // storeType 21: self-operated store, prefix the product name with a label
        if (data.get(position).storeType == 21) {
            holder.stateImage.setImageResource(R.mipmap.icon_badge);
            // SpanUtils is given the label, white and the price colour ahead of the product name;
            // other store types get the plain badge and the plain name.
            holder.goodsName.setText(SpanUtils.getRedpriceString("自营", context.getResources().getColor(R.color.white), context.getResources().getColor(R.color.home_good_price), data.get(position).prodName));
        } else {
            holder.stateImage.setImageResource(R.mipmap.icon_putong);
            holder.goodsName.setText(data.get(position).prodName);
        }
        holder.storeName.setText(data.get(position).storeName);
        // Both click listeners read the list at the position captured at bind time, so the list
        // must not be reordered or shortened until the row is rebound.
        holder.storeEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, StoreActivity.class);
                intent.putExtra("storeid", data.get(position).storeId);
                context.startActivity(intent);
            }
        });
        ImageLoadUtils.showImage(data.get(position).prodPicUrl, holder.goodsImage);
        holder.goodsImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsActivity.class);
                intent.putExtra("prodid", data.get(position).prodId);
                intent.putExtra("storeid", data.get(position).storeId);
                context.startActivity(intent);

            }
        });
        // Price cases in order: priceEgg 0 shows the cash price only; both positive shows cash
        // plus vouchers, e.g. the MoneyUtils-formatted priceSell, then "+30" and the voucher
        // suffix when priceEgg is 30; priceSell 0 with a nonzero priceEgg shows the voucher amount
        // alone.
        String rmbString = context.getString(R.string.rmbString);
        if (data.get(position).priceEgg == 0) {
            holder.goodsPrice.setText(rmbString + MoneyUtils.formatMoney(data.get(position).priceSell));
        } else if (data.get(position).priceSell > 0 && data.get(position).priceEgg > 0) {
            holder.goodsPrice.setText(rmbString + MoneyUtils.formatMoney(data.get(position).priceSell) + "+" + data.get(position).priceEgg + "抵用券");
        } else if (data.get(position).priceSell == 0) {
            holder.goodsPrice.setText(data.get(position).priceEgg + "抵用券");
        }

    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * Holds the six child views of one row, looked up once when the row is inflated.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView storeName;
        TextView storeEntry;
        TextView goodsName;
        TextView goodsPrice;
        SimpleDraweeView stateImage;
        SimpleDraweeView goodsImage;

        public ViewHolder(View itemView) {
            super(itemView);
            storeName = (TextView) itemView.findViewById(R.id.store_name);
            storeEntry = (TextView) itemView.findViewById(R.id.store_entry);
            goodsName = (TextView) itemView.findViewById(R.id.item_fd_goods_name);
            goodsPrice = (TextView) itemView.findViewById(R.id.item_fd_goods_price);
            stateImage = (SimpleDraweeView) itemView.findViewById(R.id.store_stute_image);
            goodsImage = (SimpleDraweeView) itemView.findViewById(R.id.item_fd_goods_image);

        }
    }
}
