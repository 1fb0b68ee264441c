/*
 * Shows panic-buy goods from PanicBuyEntity as item_store_panicbuy rows, each with a picture, a
 * name and a price formatted to two decimals. Tapping the picture or the name opens
 * PanicBuyGoodsDetailsActivity. Tapping the panic-buy button opens PanicBuyConfirmOrderActivity,
 * but only when LoginManager reports a logged-in user; otherwise it starts login. Each screen
 * receives the item's skuId as the "skuId" extra, read from the list at tap time.
 */
package cn.lanmevel.elmsc.home.store.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.consignment.PanicBuyConfirmOrderActivity;
import cn.lanmevel.elmsc.home.consignment.PanicBuyGoodsDetailsActivity;
import cn.lanmevel.elmsc.home.consignment.m.PanicBuyEntity;
import cn.lanmevel.elmsc.login.LoginManager;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;
import cn.lanmevel.elmsc.widget.MaterialTextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 商圈:抢购商品列表适配器
 */
public class StoreGoodsAdapter extends RecyclerView.Adapter<StoreGoodsAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Stored without copying. A null list makes getItemCount return 0, so no row is ever bound
     * against it.
     */
    private List<PanicBuyEntity.PanicBuyData.PanicBuyGoods> mList;

    public StoreGoodsAdapter(Context context, List<PanicBuyEntity.PanicBuyData.PanicBuyGoods> data) {
        mContext = context;
        mList = data;
    }

    @Override
    public StoreGoodsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the parent's context rather than mContext. attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_panicbuy, parent, false);
        return new StoreGoodsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ImageLoadUtils.showImage(mList.get(position).picUrl, holder.image);
        holder.name.setText(mList.get(position).name);
        // The rmbString resource is the currency prefix. The pattern "#0.00" keeps at least one
        // integer digit and exactly two decimals, so a price of 5 shows as prefix plus "5.00" and
        // a price of 0.5 as prefix plus "0.50".
        final String rmbString = mContext.getString(R.string.rmbString);
        holder.price.setText(rmbString + new DecimalFormat("#0.00").format(mList.get(position).price));

        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image and the name are two tap targets for the same details screen. Both
                // capture the final position and fetch skuId from mList when clicked.
                mContext.startActivity(new Intent(mContext, PanicBuyGoodsDetailsActivity.class)
                        .putExtra("skuId", mList.get(position).skuId));
            }
        });
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, PanicBuyGoodsDetailsActivity.class)
                        .putExtra("skuId", mList.get(position).skuId));
            }
        });
        holder.panicBuyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user is only sent to LoginManager.startLogin and the confirm-order
                // screen is not opened. After logging in, the user has to tap the button again.
                if (LoginManager.isLogin()) {
                    mContext.startActivity(new Intent(mContext, PanicBuyConfirmOrderActivity.class)
                            .putExtra("skuId", mList.get(position).skuId));
                } else {
                    LoginManager.startLogin(mContext);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView image;
        TextView name;
        TextView price;
        TextView replenishment;
        MaterialTextView panicBuyView;

        public ViewHolder(View view) {
            super(view);
            // Resolves each child view by id from item_store_panicbuy once per holder. The casts
            // assume the layout declares these exact view types.
            image = (SimpleDraweeView) view.findViewById(R.id.sdvImage);
            name = (TextView) view.findViewById(R.id.tvGoodsName);
            price = (TextView) view.findViewById(R.id.tvGoodsPrice);
            replenishment = (TextView) view.findViewById(R.id.tvReplenishment);
            panicBuyView = (MaterialTextView) view.findViewById(R.id.mtvPanicBuy);
        }

    }
}
