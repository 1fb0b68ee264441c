/*
 * Lists stores found by a shop search, one row per store with its logo, name, goods count and a
 * link into StoreActivity. Each row holder owns a horizontal RecyclerView driven by its own
 * SearchShopGoodsAdapter. That adapter is created once in the holder and refilled with the row's
 * products and store id on every bind.
 */
package cn.lanmevel.elmsc.home.searchresult.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.searchresult.baen.SearchShopEntity;
import cn.lanmevel.elmsc.home.store.StoreActivity;
import cn.lanmevel.elmsc.utils.ImageLoader;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class SearchShopResultAdapter extends RecyclerView.Adapter<SearchShopResultAdapter.ShopViewHolder> {
    /**
     * Kept as passed; getItemCount reads its size directly, so it must not be null.
     */
    private List<SearchShopEntity.ShopStore> mList;
    private Context mContext;

    public SearchShopResultAdapter(Context context, List<SearchShopEntity.ShopStore> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ShopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShopViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_search_shop_result, parent, false), mContext);
    }

    @Override
    public void onBindViewHolder(ShopViewHolder holder, int position) {
        final SearchShopEntity.ShopStore shop = mList.get(position);
        ImageLoader.showImage(shop.storeLogo, holder.logo);
        holder.name.setText(shop.storeName);
        // Builds the count text from quantities, e.g. 12 gives 共计12款商品.
        holder.count.setText("共计" + shop.quantities + "款商品");
        // The nested adapter is reused across recycled rows, so both the goods and the store id
        // must be reset here or the previous store's goods would show. Its listeners read the
        // store id at click time, so the order of these two calls does not matter.
        holder.goodsAdapter.setGoodsList(shop.products);
        holder.goodsAdapter.setStoreId(shop.storeId);
        holder.goIntoShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, StoreActivity.class);
                intent.putExtra("storeid",shop.storeId);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public static class ShopViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView logo;
        TextView name;
        TextView count;
        TextView goIntoShop;
        RecyclerView goodsList;
        SearchShopGoodsAdapter goodsAdapter;

        /**
         * The context is passed in because the static holder cannot reach the adapter's field; it
         * feeds both the layout manager and the nested adapter.
         */
        public ShopViewHolder(View itemView, Context context) {
            super(itemView);
            logo = (SimpleDraweeView) itemView.findViewById(R.id.sdvSearchShopImg);
            name = (TextView) itemView.findViewById(R.id.tvSearchShopName);
            count = (TextView) itemView.findViewById(R.id.tvSearchShopGoodCount);
            goIntoShop = (TextView) itemView.findViewById(R.id.tvGoIntoShop);
            goodsList = (RecyclerView) itemView.findViewById(R.id.rvSearchShopGoods);
            goodsList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            goodsAdapter = new SearchShopGoodsAdapter(context);
            goodsList.setAdapter(goodsAdapter);
        }
    }
}
