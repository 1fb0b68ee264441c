/*
 * Fills the horizontal goods strip inside one store row of the shop search results. The owner
 * passes the store's goods with setGoodsList and its id with setStoreId. Each cell shows a
 * product's picture and price and opens GoodsActivity. When there are five or more goods, one
 * extra trailing cell opens StoreActivity for that store.
 */
package cn.lanmevel.elmsc.home.searchresult.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.searchresult.baen.SearchShopEntity;
import cn.lanmevel.elmsc.home.store.StoreActivity;
import cn.lanmevel.elmsc.home.zuhegoods.view.GoodsActivity;
import cn.lanmevel.elmsc.utils.ImageLoader;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class SearchShopGoodsAdapter extends RecyclerView.Adapter<SearchShopGoodsAdapter.GoodsViewHolder> {
    /**
     * Owned by the adapter; setGoodsList replaces its contents but keeps the same list object.
     */
    private List<SearchShopEntity.ShopProduct> mList = new ArrayList<>();
    private Context mContext;
    /**
     * Read inside the click listeners when they fire, so setStoreId takes effect without a rebind.
     */
    private String mStoreId;

    public SearchShopGoodsAdapter(Context context) {
        mContext = context;
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_shop_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, int position) {
        // Only reachable when getItemCount added the extra cell: with 6 goods, positions 0 to 5
        // are products and position 6 is the store link; with 3 goods, position 3 never exists.
        if (position == mList.size()) {
            // Both areas are set on every bind because holders are recycled between the link cell
            // and product cells; INVISIBLE keeps the goods area's space, so the cell keeps its
            // size.
            holder.goodsArea.setVisibility(View.INVISIBLE);
            holder.moreArea.setVisibility(View.VISIBLE);
            holder.moreArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, StoreActivity.class);
                    intent.putExtra("storeid",mStoreId);
                    mContext.startActivity(intent);
                }
            });
        } else {
            holder.goodsArea.setVisibility(View.VISIBLE);
            holder.moreArea.setVisibility(View.INVISIBLE);
            // Captured as final so the click listener opens the product bound here.
            final SearchShopEntity.ShopProduct product = mList.get(position);
            ImageLoader.showImage(product.picUrl, holder.image);
            holder.price.setText(product.price);
            holder.goodsArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, GoodsActivity.class);
                    intent.putExtra("prodid",product.skuId);
                    intent.putExtra("storeid",mStoreId);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    // With five or more goods, a trailing cell links to the store
    @Override
    public int getItemCount() {
        return mList.size()<5?mList.size():mList.size() + 1;
    }


    public static class GoodsViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout goodsArea;
        LinearLayout moreArea;
        SimpleDraweeView image;
        TextView price;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            goodsArea = (RelativeLayout) itemView.findViewById(R.id.rlSearchShopGoodsArea);
            moreArea = (LinearLayout) itemView.findViewById(R.id.llSearchShopGoodsMoreArea);
            image = (SimpleDraweeView) itemView.findViewById(R.id.sdvSearchShopGoodsImg);
            price = (TextView) itemView.findViewById(R.id.tvSearchShopGoodPrice);
        }
    }

    public void setGoodsList(List<SearchShopEntity.ShopProduct> list) {
        // Copies the items into the owned list, then redraws the whole strip.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void setStoreId(String storeid){
        mStoreId = storeid;
    }
}
