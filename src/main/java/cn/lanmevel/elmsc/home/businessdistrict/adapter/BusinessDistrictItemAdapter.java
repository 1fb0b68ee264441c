/*
 * Fills a nested RecyclerView with one shop's products, each cell showing an image, a name and a
 * price text. Tapping a cell opens GoodsActivity with the product's sku id and the shop's store
 * id. All state arrives through setData, which the row adapter calls on each bind. Until that
 * call, goods is null and the list reports no items. mContext must be set before any tap, because
 * it builds the Intent and starts the activity.
 */
package cn.lanmevel.elmsc.home.businessdistrict.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.businessdistrict.m.BusinessDistrictEntity;
import cn.lanmevel.elmsc.home.zuhegoods.view.GoodsActivity;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.moselin.rmlib.utils.Logger;

import java.util.List;

public class BusinessDistrictItemAdapter extends RecyclerView.Adapter<BusinessDistrictItemAdapter.ViewHolder> {
    /**
     * One store id shared by every product in this list and sent with each tap.
     */
    String storeId;
    private Context mContext;
    private List<BusinessDistrictEntity.ShopPage.Shop.Product> goods;

    /**
     * Holds the list by reference. Later binds and taps read whichever list, context and store id
     * were set most recently.
     */
    public void setData(Context context, List<BusinessDistrictEntity.ShopPage.Shop.Product> goods, String storeId) {
        this.goods = goods;
        this.mContext = context;
        this.storeId = storeId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.businessdistrict_item_list_item, parent, false);
        ViewHolder mViewHolder = new ViewHolder(mView);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Each of these lines looks the product up by position again; they all read the same
        // element.
        ImageLoadUtils.showImage(goods.get(position).productImage, holder.itemIcon);
        holder.goodsName.setText(goods.get(position).productName);
        holder.goodsPrice.setText(goods.get(position).priceShow);

        // The listener captures the bind-time position and reads goods when the tap happens, so it
        // uses the list current at that moment.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Logger.i("----------跳转商品");

                // 跳转到商品详情页
                Intent intent = new Intent(mContext, GoodsActivity.class);
                // The product is identified by its skuId under "prodid", and the shop by the
                // stored id under "storeid".
                intent.putExtra("prodid", goods.get(position).skuId);
                intent.putExtra("storeid", storeId);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return goods == null ? 0 : goods.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter instance.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView itemIcon;
        TextView goodsName;
        TextView goodsPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemIcon = (SimpleDraweeView) itemView.findViewById(R.id.sdvItemIcon);
            this.goodsName = (TextView) itemView.findViewById(R.id.tvGoodsName);
            this.goodsPrice = (TextView) itemView.findViewById(R.id.tvGoodsPrice);
        }
    }
}
