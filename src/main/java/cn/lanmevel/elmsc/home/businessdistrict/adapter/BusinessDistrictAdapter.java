/*
 * Binds a list of shop records into RecyclerView rows, each showing a background image, a logo,
 * the name, the address, an optional distance line and a nested three-column grid of that shop's
 * products. Each ViewHolder owns its own BusinessDistrictItemAdapter, attached once when the
 * holder is built, so binding only refills that adapter with the shop's products and store id.
 * Tapping a row's enter button opens StoreActivity with the shop's store id under "storeid". The
 * showDistance flag is read on every bind that follows.
 */
package cn.lanmevel.elmsc.home.businessdistrict.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.businessdistrict.m.BusinessDistrictEntity;
import cn.lanmevel.elmsc.home.store.StoreActivity;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class BusinessDistrictAdapter extends RecyclerView.Adapter<BusinessDistrictAdapter.ViewHolder> {
    private Context context;
    /**
     * Kept as the caller passed it, so later changes to that list show up once the adapter is
     * notified; a null list counts as empty in getItemCount.
     */
    private List<BusinessDistrictEntity.ShopPage.Shop> data;
    //是否显示距离（传true or false）
    private boolean isShowDistance = true;

    public BusinessDistrictAdapter(Context context, List<BusinessDistrictEntity.ShopPage.Shop> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Only rows bound after this call are affected; rows already on screen keep their text until
     * they are bound again.
     */
    public void showDistance(boolean showDistance) {
        this.isShowDistance = showDistance;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.businessdistrict_item, parent, false);
        ViewHolder mViewHolder = new ViewHolder(mView);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Declared final so the click listener below can read this shop's storeId when the button
        // is tapped.
        final BusinessDistrictEntity.ShopPage.Shop shop = data.get(position);
        ImageLoadUtils.showImg(shop.backgroundImageUrl, holder.backgroundImage);
        ImageLoadUtils.showImg(shop.logo, holder.logo);
        holder.shopAddress.setText(shop.shopAddress);
        holder.shopName.setText(shop.shopName);

        // When the flag is false this view is not touched. When it is true, the prefix is joined
        // to whatever shop.distance prints as.
        if(isShowDistance){
            holder.distance.setText("距您"+shop.distance);
        }

        // A fresh three-column layout manager is set on each bind, replacing the one from the
        // holder's previous shop.
        holder.recommendView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 3));
        // Passes this adapter's context, not the row's, so taps on products start GoodsActivity
        // from the context given to the constructor.
        holder.goodsAdapter.setData(context, shop.products, shop.storeId);

        // The listener is replaced on each bind, so a recycled row always opens the shop it
        // currently shows.
        holder.enterShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, StoreActivity.class);
                intent.putExtra("storeid", shop.storeId);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Static, so holders keep no reference to the outer adapter. Views are looked up once here
     * rather than on every bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView backgroundImage;
        SimpleDraweeView logo;
        TextView shopName;
        TextView shopAddress;
        TextView distance;
        TextView enterShop;
        RecyclerView recommendView;
        /**
         * Created with the holder and reused for every shop later bound into it.
         */
        BusinessDistrictItemAdapter goodsAdapter = new BusinessDistrictItemAdapter();

        public ViewHolder(View itemView) {
            super(itemView);
            this.backgroundImage = (SimpleDraweeView) itemView.findViewById(R.id.sdvBg);
            this.logo = (SimpleDraweeView) itemView.findViewById(R.id.sdvIcon);
            this.shopName = (TextView) itemView.findViewById(R.id.tvShopName);
            this.shopAddress = (TextView) itemView.findViewById(R.id.tvAdress);
            this.distance = (TextView) itemView.findViewById(R.id.tvDistance);
            this.enterShop = (TextView) itemView.findViewById(R.id.enterShop);
            this.recommendView = (RecyclerView) itemView.findViewById(R.id.rvRecommend);
            this.recommendView.setAdapter(goodsAdapter);
        }
    }
}
