/*
 * Adapter for a product list: each row shows a picture, a name and a price built from a cash
 * amount and a voucher count. Tapping the picture opens GoodsActivity for that product and its
 * store.
 */
package cn.lanmevel.elmsc.category.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.category.m.QuarterHotEntity;
import cn.lanmevel.elmsc.home.zuhegoods.view.GoodsActivity;
import cn.lanmevel.elmsc.utils.MoneyUtils;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class QuarterhotAdapter extends RecyclerView.Adapter<QuarterhotAdapter.ViewHolder> {
    private Context context;
    private List<QuarterHotEntity.QuarterHotPage.QuarterHotProduct> data;

    public QuarterhotAdapter(Context context, List<QuarterHotEntity.QuarterHotPage.QuarterHotProduct> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public QuarterhotAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_zhiying, parent, false);
        return new QuarterhotAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(QuarterhotAdapter.ViewHolder holder, final int position) {
        holder.imageView.setImageURI(Uri.parse(data.get(position).picUrl));
        holder.nameView.setText(data.get(position).name);
        // The currency prefix is added only when a cash part is shown.
        String moneyType = context.getString(R.string.rmbString);
        // Chooses the price form. priceEgg 0 shows cash only. priceSell 30 with priceEgg 5 shows
        // the cash amount, then "+", then the voucher count followed by 抵用券. priceSell 0 with a
        // positive priceEgg shows vouchers only. Both zero takes the first branch and shows the
        // prefix with formatted zero. If no branch matches, for example with a negative amount,
        // the text is left as it was, which on a recycled row is the previous product's price.
        if(data.get(position).priceEgg == 0){//代表只有现金
            holder.priceView.setText(moneyType + MoneyUtils.formatMoney(data.get(position).priceSell));
        }else if(data.get(position).priceSell > 0 && data.get(position).priceEgg > 0){//即有现金加上抵用券
            holder.priceView.setText(moneyType + MoneyUtils.formatMoney(data.get(position).priceSell)+"+"+ data.get(position).priceEgg +"抵用券");
        }else if(data.get(position).priceSell == 0){//代表只有抵用卷
            holder.priceView.setText(data.get(position).priceEgg + "抵用券");
        }
        // Only the picture is clickable. The position is fixed at bind time, but data is read when
        // the click happens.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, GoodsActivity.class);
                // GoodsActivity receives the product and store ids under the extras prodid and
                // storeid.
                intent.putExtra("prodid", data.get(position).prodId);
                intent.putExtra("storeid", data.get(position).storeId);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView imageView;
        TextView priceView, nameView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (SimpleDraweeView) itemView.findViewById(R.id.home_bottom_image);
            priceView = (TextView) itemView.findViewById(R.id.home_bottom_good_price);
            nameView = (TextView) itemView.findViewById(R.id.home_bottom_good_name);
        }
    }

}
