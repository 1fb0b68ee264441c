/*
 * Binds a list of GoodsCollectEntity items to RecyclerView rows, each showing an image, a name, a
 * price text chosen by eggType and an off-shelf marker. onCreateViewHolder inflates
 * goods_collect_item, and the ViewHolder looks up the row's child views once. onBindViewHolder
 * fills those views from the item at the bound position. Tapping a row starts GoodsActivity. The
 * cart and more buttons pass the position to the GoodsCollectListener given to setListener. The
 * adapter keeps the caller's list reference, and remove changes that same list before it notifies
 * the RecyclerView.
 */
package cn.lanmevel.elmsc.mine.collect.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.zuhegoods.view.GoodsActivity;
import cn.lanmevel.elmsc.mine.collect.m.GoodsCollectEntity;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class GoodsCollectAdapter extends RecyclerView.Adapter<GoodsCollectAdapter.ViewHolder> {

    private Context context;
    /**
     * Stays null until setListener runs; the cart and more handlers call it without a check, so
     * setListener must be called before those buttons can be tapped.
     */
    private GoodsCollectListener listener;
    /**
     * Only getItemCount tolerates null here (it reports zero rows); binding and remove read the
     * list directly.
     */
    private List<GoodsCollectEntity.CollectPage.CollectItem> data;

    public GoodsCollectAdapter(Context context, List<GoodsCollectEntity.CollectPage.CollectItem> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // without adding it, because the RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.goods_collect_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ImageLoadUtils.showImage(data.get(position).picUrl, holder.icon);
        holder.name.setText(data.get(position).name);
        // eggType picks the format: 1 gives the currency string plus priceSell, 2 adds a plus
        // sign, priceEgg and the fixed suffix, and 3 gives priceEgg with the suffix alone. For
        // example, eggType 2 with priceSell 9.9 and priceEgg 5 yields the currency string, then
        // "9.9+5", then the suffix. Any other value leaves price null.
        String price = null;
        if (data.get(position).eggType == 1) {
            price = context.getString(R.string.rmbString) + data.get(position).priceSell;
        } else if (data.get(position).eggType == 2) {
            price = context.getString(R.string.rmbString) + data.get(position).priceSell + "+" + data.get(position).priceEgg + "抵用券";
        } else if (data.get(position).eggType == 3) {
            price = data.get(position).priceEgg + "抵用券";
        }
        holder.price.setText(price);
        // position is captured as final and the item is read only when the row is tapped, so this
        // relies on remove rebinding the rows that shift up.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsActivity.class);
                intent.putExtra("prodid", data.get(position).prodId);
                intent.putExtra("storeid", data.get(position).storeId);
                context.startActivity(intent);
            }
        });
        // status 0: the goods are off the shelf and cannot be added to the cart
        if (data.get(position).status == 0) {
            holder.offShelfImage.setVisibility(View.VISIBLE);
            holder.cart.setVisibility(View.GONE);
        } else {
            holder.offShelfImage.setVisibility(View.GONE);
            holder.cart.setVisibility(View.VISIBLE);
        }

        holder.cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the index is passed, so the listener must look the item up in the same list
                // this adapter holds.
                listener.intCart(position);

            }
        });
        holder.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.pushPopu(position);
            }
        });
    }

    /**
     * position must lie in 0..size-1, or List.remove throws. The list shrinks before the
     * notifications so the new count matches what they announce.
     */
    public void remove(int position) {
        data.remove(position);
        // With five items and position 1, the list drops to four, row 1 is reported removed, and
        // the range change below covers rows 1 to 3.
        notifyItemRemoved(position);
        // The rows below are bound again, so their listeners take their new positions.
        notifyItemRangeChanged(position, data.size() - position);
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * Caches each inflated row's child views so that binding does no id lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView icon;
        TextView name, price, cart;
        ImageView moreButton, offShelfImage;
        RelativeLayout itemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = (SimpleDraweeView) itemView.findViewById(R.id.sdvIcon);
            name = (TextView) itemView.findViewById(R.id.goods_collect_name);
            price = (TextView) itemView.findViewById(R.id.goods_collect_price);
            cart = (TextView) itemView.findViewById(R.id.goods_collect_cart);
            moreButton = (ImageView) itemView.findViewById(R.id.goods_collect_more);
            offShelfImage = (ImageView) itemView.findViewById(R.id.xiajia_iamge);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.item_layout);
        }
    }

    public void setListener(GoodsCollectListener listener) {

        this.listener = listener;
    }

    /**
     * Reports row actions by adapter position: pushPopu for the more button and intCart for the
     * cart button.
     */
    public interface GoodsCollectListener {
        void pushPopu(int position);

        void intCart(int position);
    }
}
