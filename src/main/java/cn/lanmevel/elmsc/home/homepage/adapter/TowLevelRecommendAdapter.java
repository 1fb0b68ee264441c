/*
 * Lists the recommended products of an activity info entry, using the same home_list_item_item row
 * and view ids as ListItemAdapter. Each row shows image, name and price, and a tap opens
 * GoodsActivity. Unlike ListItemAdapter, the list and Context go to the constructor, so mContext
 * is set before any binding. A null list still yields zero rows.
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
import cn.lanmevel.elmsc.home.homepage.m.TowLevelActivityInfoEntity;
import cn.lanmevel.elmsc.home.zuhegoods.view.GoodsActivity;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class TowLevelRecommendAdapter extends RecyclerView.Adapter<TowLevelRecommendAdapter.ViewHolder> {
    private List<TowLevelActivityInfoEntity.ActivityInfo.ActivityRecommend> mList;
    private Context mContext;

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list appear
     * only after a notify call on this adapter.
     */
    public TowLevelRecommendAdapter(Context context, List<TowLevelActivityInfoEntity.ActivityInfo.ActivityRecommend> data) {
        mList = data;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_list_item_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ImageLoadUtils.showImage(mList.get(position).productImage, holder.image);
        holder.name.setText(mList.get(position).productName);
        // The rmbString resource is the prefix used for types 1, 2 and 4.
        String rmb = mContext.getString(R.string.rmbString);
        // Example: type 2 with productPrice 8 and productEgg 5 shows rmb followed by 8+5抵用券, while
        // type 3 with productEgg 5 shows 5抵用券. A type outside 1 to 4 runs no case and leaves the
        // price view as it was.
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
                // Sends skuId as prodid and storeId as storeid, the same extras the other adapters
                // pass to GoodsActivity.
                Intent intent = new Intent();
                intent.putExtra("prodid", mList.get(position).skuId);
                intent.putExtra("storeid", mList.get(position).storeId);
                intent.setClass(mContext, GoodsActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Finds the image, name and price views once per inflated row, using the ids of the shared
     * home_list_item_item layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView image;
        TextView name;
        TextView price;

        public ViewHolder(View itemView) {
            super(itemView);
            image = (SimpleDraweeView) itemView.findViewById(R.id.sdvListItemImage);
            name = (TextView) itemView.findViewById(R.id.tvListItemGoodsName);
            price = (TextView) itemView.findViewById(R.id.tvListItemGoodsPrice);
        }
    }
}
