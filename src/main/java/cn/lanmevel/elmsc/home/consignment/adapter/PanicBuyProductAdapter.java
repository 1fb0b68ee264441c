/*
 * Shows a list of panic-buy goods as RecyclerView rows, binding each row's image, name, store name
 * and price from the goods at that position. Each row also gets click handlers that start other
 * screens, passing the goods' skuId or storeId as an Intent extra. The image and the name open the
 * goods details screen. The buy button opens order confirmation only when the user is logged in,
 * and otherwise starts login. The store row opens the store page, and the adapter can hide that
 * row entirely.
 */
package cn.lanmevel.elmsc.home.consignment.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.consignment.PanicBuyConfirmOrderActivity;
import cn.lanmevel.elmsc.home.consignment.PanicBuyGoodsDetailsActivity;
import cn.lanmevel.elmsc.home.consignment.m.PanicBuyEntity;
import cn.lanmevel.elmsc.home.store.StoreActivity;
import cn.lanmevel.elmsc.login.LoginManager;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;
import cn.lanmevel.elmsc.widget.MaterialTextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.text.DecimalFormat;
import java.util.List;

public class PanicBuyProductAdapter extends RecyclerView.Adapter<PanicBuyProductAdapter.ViewHolder> {

    /**
     * Defaults to true, and only the three-argument constructor changes it; when false, every
     * bound row has its store row set to GONE.
     */
    boolean showInStore = true;

    /**
     * Caches the row's child views from item_panicbuy_product once, so binding does not have to
     * look them up again for each row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView image;
        TextView goodsName;
        TextView price;
        //补货
        TextView replenishment;
        TextView storeName;
        MaterialTextView panicBuyButton;

        RelativeLayout inStoreLayout;

        public ViewHolder(View view) {
            super(view);

            image = (SimpleDraweeView) view.findViewById(R.id.sdvImage);
            goodsName = (TextView) view.findViewById(R.id.tvGoodsName);
            price = (TextView) view.findViewById(R.id.tvGoodsPrice);
            replenishment = (TextView) view.findViewById(R.id.tvReplenishment);
            storeName = (TextView) view.findViewById(R.id.tvStoreName);
            panicBuyButton = (MaterialTextView) view.findViewById(R.id.mtvPanicBuy);
            inStoreLayout = (RelativeLayout) view.findViewById(R.id.rlInStore);
        }
    }

    private Context mContext;
    private List<PanicBuyEntity.PanicBuyData.PanicBuyGoods> mList;

    /**
     * Keeps the caller's list reference in the field, so later changes to that list show up on the
     * next bind.
     */
    public PanicBuyProductAdapter(Context context, List<PanicBuyEntity.PanicBuyData.PanicBuyGoods> list) {
        mContext = context;
        mList = list;
    }

    public PanicBuyProductAdapter(Context context, List<PanicBuyEntity.PanicBuyData.PanicBuyGoods> list, boolean showInStore) {
        mContext = context;
        mList = list;
        this.showInStore = showInStore;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout params but leaves
        // attaching the view to RecyclerView.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_panicbuy_product, parent, false);

        ViewHolder viewHolder = new ViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ImageLoadUtils.showImage(mList.get(position).picUrl, holder.image);
        holder.goodsName.setText(mList.get(position).name);
        holder.storeName.setText(mList.get(position).storeName);
        String string = mContext.getString(R.string.rmbString);
        // The "#0.00" pattern always gives two decimals and at least one integer digit, so 5
        // becomes "5.00" and 0.5 becomes "0.50", each prefixed with the rmbString resource.
        holder.price.setText(string + new DecimalFormat("#0.00").format(mList.get(position).price));

        // The image and the goods name do the same thing: each opens the details screen for this
        // row's skuId.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, PanicBuyGoodsDetailsActivity.class)
                        .putExtra("skuId", mList.get(position).skuId));
            }
        });

        holder.goodsName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, PanicBuyGoodsDetailsActivity.class)
                        .putExtra("skuId", mList.get(position).skuId));
            }
        });

        holder.panicBuyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user is sent to login and no order screen is opened, so they must
                // tap again after logging in.
                if (LoginManager.isLogin()) {
                    mContext.startActivity(new Intent(mContext, PanicBuyConfirmOrderActivity.class)
                            .putExtra("skuId", mList.get(position).skuId));
                } else {
                    LoginManager.startLogin(mContext);
                }
            }
        });

        holder.inStoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra key here is the lowercase "storeid", unlike the "skuId" key used by
                // the other handlers.
                mContext.startActivity(new Intent(mContext, StoreActivity.class)
                        .putExtra("storeid", mList.get(position).storeId));
            }
        });

        // Visibility is only ever set to GONE here and is never set back, which relies on
        // showInStore being fixed for the adapter's lifetime.
        if (!showInStore) {
            holder.inStoreLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows.
        return mList != null ? mList.size() : 0;
    }
}
