/*
 * Shows the recommended products of a home activity block as rows of image, name and price, and
 * opens GoodsActivity for the tapped product. The list and the Context arrive together through
 * setData rather than through a constructor. Until setData runs, mList is null and getItemCount
 * reports zero rows. mContext is needed both for the currency string and for starting the
 * activity.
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
import cn.lanmevel.elmsc.home.homepage.m.HomeActivityEntity;
import cn.lanmevel.elmsc.home.zuhegoods.view.GoodsActivity;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ListItemAdapter extends RecyclerView.Adapter<ListItemAdapter.ViewHolder> {
    private List<HomeActivityEntity.ActivityBlock.ActivityItem.RecommendProduct> mList;
    private Context mContext;

    /**
     * Stores the list reference without calling notifyDataSetChanged, so the caller must refresh
     * the adapter after supplying or changing data once it is attached.
     */
    public void setData(Context context, List<HomeActivityEntity.ActivityBlock.ActivityItem.RecommendProduct> data) {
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
        // rmb comes from the rmbString resource. It prefixes the price for types 1, 2 and 4, but
        // not for type 3.
        String rmb = mContext.getString(R.string.rmbString);
        // Example: type 2 with productPrice 12.5 and productEgg 3 shows rmb followed by 12.5+3抵用券,
        // while type 3 with productEgg 3 shows 3抵用券. A type outside 1 to 4 matches no case and
        // leaves the price view untouched.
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
                // Passes the product's skuId under the extra key prodid and its storeId under
                // storeid; position is the index captured when the row was bound.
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
     * Looks up the image, name and price views of home_list_item_item once for each inflated row.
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
