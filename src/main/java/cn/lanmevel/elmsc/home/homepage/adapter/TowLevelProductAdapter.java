/*
 * Binds a page of product items into a RecyclerView. Each row shows an image, a name and a price,
 * and a tap opens GoodsActivity for that product's sku and store. The list and the Context are
 * fixed at construction, and a null list yields zero rows. When storeType is 21, the name gets a
 * leading 直营 label built by SpanUtils. The price text follows productType exactly as in
 * ListItemAdapter.
 */
package cn.lanmevel.elmsc.home.homepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.homepage.m.TowLevelProductEntity;
import cn.lanmevel.elmsc.home.zuhegoods.view.GoodsActivity;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;
import cn.lanmevel.elmsc.utils.SpanUtils;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class TowLevelProductAdapter extends RecyclerView.Adapter<TowLevelProductAdapter.ViewHolder> {
    private static final int TYPE_ITEM_NORMAL = 0;
    private static final int TYPE_ITEM_FOOTER = 1;
    private List<TowLevelProductEntity.ProductPage.ProductItem> mList;
    private Context mContext;
    private RecyclerView mRecyclerView;

    public TowLevelProductAdapter(Context context, List<TowLevelProductEntity.ProductPage.ProductItem> data) {
        mContext = context;
        mList = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not consulted, so every row is built from item_staggered_goods as the normal
        // ViewHolder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_staggered_goods, parent, false);

        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ImageLoadUtils.showImage(mList.get(position).productImage, holder.image);
        holder.name.setText(mList.get(position).productName);
        // For storeType 21, the plain name set just above is replaced by the text that
        // SpanUtils.getSpanRoundBackgroundColor returns. That text is built from the label 直营,
        // three colour resources read through getResources, and productName. Any other storeType
        // sets the plain name again.
        if (mList.get(position).storeType == 21) {
            holder.name.setText(SpanUtils.getSpanRoundBackgroundColor("直营", mContext.getResources().getColor(R.color.color_ff0000), mContext.getResources().getColor(R.color.white), mContext.getResources().getColor(R.color.color_484848), mList.get(position).productName));
        } else {
            holder.name.setText(mList.get(position).productName);
        }
        // Example: type 1 or 4 with productPrice 99 shows rmb followed by 99. Type 2 appends +
        // then productEgg and 抵用券, and type 3 shows only productEgg followed by 抵用券.
        String rmb = mContext.getString(R.string.rmbString);
        switch (mList.get(position).productType) {
            case 1:
                holder.price.setText(rmb + mList.get(position).productPrice);
                break;
            case 2:
                holder.price.setText(rmb + mList.get(position).productPrice + "+" + mList.get(position).productEgg + "抵用券");
                break;
            case 3:
                holder.price.setText(mList.get(position).productEgg + "抵用券");
                break;
            case 4:
                holder.price.setText(rmb + mList.get(position).productPrice);
                break;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the Intent directly from mContext and GoodsActivity, with the same prodid
                // and storeid extras as the list adapters; position is the index captured at bind
                // time.
                Intent intent = new Intent(mContext, GoodsActivity.class);
                intent.putExtra("prodid", mList.get(position).skuId);
                intent.putExtra("storeid", mList.get(position).storeId);
                mContext.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Caches the views of item_staggered_goods, found by id once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView image;
        TextView name;
        TextView price;
        TextView replenishment;

        public ViewHolder(View itemView) {
            super(itemView);
            image = (SimpleDraweeView) itemView.findViewById(R.id.sdvImage);
            name = (TextView) itemView.findViewById(R.id.tvGoodsName);
            price = (TextView) itemView.findViewById(R.id.tvGoodsPrice);
            replenishment = (TextView) itemView.findViewById(R.id.tvReplenishment);
        }
    }

    /**
     * Holds only the item view and performs no lookups of its own.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
