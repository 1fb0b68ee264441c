/*
 * Shows product records as RecyclerView rows, each with an image, a name and a price built from
 * cash and voucher amounts. Tapping a row's image opens GoodsActivity for that product and store.
 * The list is the reference passed to the constructor. setSource, if called, adds a tag that every
 * later tap forwards to GoodsActivity.
 */
package cn.lanmevel.elmsc.home.newproduct.newproitem.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.newproduct.newproitem.m.NpItemEntity;
import cn.lanmevel.elmsc.home.zuhegoods.view.GoodsActivity;
import cn.lanmevel.elmsc.utils.ImageLoader;
import cn.lanmevel.elmsc.utils.MoneyUtils;
import cn.lanmevel.elmsc.utils.SpanUtils;
import cn.lanmevel.elmsc.utils.StringUtils;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class NewproductAdapter extends RecyclerView.Adapter<NewproductAdapter.ViewHolder> {
    private Context context;
    /**
     * Row data used by position; a null list gives no rows rather than failing (see getItemCount).
     */
    private List<NpItemEntity.NpItemPage.NpProduct> data;

    public NewproductAdapter(Context context, List<NpItemEntity.NpItemPage.NpProduct> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Optional tag forwarded to GoodsActivity as the "source" extra, only when not blank.
     */
    String source;

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_zhiying, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ImageLoader.showImage(data.get(position).picUrl, holder.image);
        // storeType 21 gets a highlighted label in front of the name
        if (data.get(position).storeType == 21) {
            holder.name.setText(SpanUtils.getRedpriceString("直营", context.getResources().getColor(R.color.white), context.getResources().getColor(R.color.home_good_price), data.get(position).name));
        } else {
            holder.name.setText(data.get(position).name);
        }

        String rmb = context.getString(R.string.rmbString);
        // Price cases: voucher 0 shows cash only; cash and voucher both set shows both, e.g.
        // priceSell 12.5 and priceEgg 3 gives the currency sign, formatted 12.5, then "+3" and the
        // voucher suffix; cash 0 shows the voucher count only.
        if(data.get(position).priceEgg==0){
            holder.price.setText(rmb+ MoneyUtils.formatMoney(data.get(position).priceSell));
        }else if(data.get(position).priceSell!=0&&data.get(position).priceEgg>0){
            holder.price.setText(rmb+MoneyUtils.formatMoney(data.get(position).priceSell)+"+"+data.get(position).priceEgg+"抵用券");
        }else if(data.get(position).priceSell==0){
            holder.price.setText(data.get(position).priceEgg+"抵用券");
        }
        // The listener captures this bind's position, so it reads the record from the list when
        // the image is clicked.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, GoodsActivity.class);
                intent.putExtra("prodid", data.get(position).prodId);
                intent.putExtra("storeid", data.get(position).storeId);
                if (!StringUtils.isBlank(source))
                    intent.putExtra("source", source);
                context.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows for a null list.
        return data != null ? data.size() : 0;
    }

    /**
     * Looks up the image, price and name views once per inflated row so binding does not search
     * the layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView image;
        TextView price;
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            image = (SimpleDraweeView) itemView.findViewById(R.id.home_bottom_image);
            price = (TextView) itemView.findViewById(R.id.home_bottom_good_price);
            name = (TextView) itemView.findViewById(R.id.home_bottom_good_name);
        }
    }
}
