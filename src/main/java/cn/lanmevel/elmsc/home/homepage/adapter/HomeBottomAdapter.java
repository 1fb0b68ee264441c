/*
 * Binds product entries into the staggered goods card layout. It loads the picture, shows the name
 * (with a "直营" label for one store type), and builds a price from money, vouchers or both. A tap
 * on a card starts GoodsActivity with that product's prodid and storeid. The constructor's list
 * and context are kept by reference and read on each bind and click.
 */
package cn.lanmevel.elmsc.home.homepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.homebottom.bean.HomeRecyEntity;
import cn.lanmevel.elmsc.home.zuhegoods.view.GoodsActivity;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;
import cn.lanmevel.elmsc.utils.MoneyUtils;
import cn.lanmevel.elmsc.utils.SpanUtils;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class HomeBottomAdapter extends RecyclerView.Adapter<HomeBottomAdapter.ViewHolder> {

    private Context context;
    private List<HomeRecyEntity.HomeRecyPage.HomeRecyProduct> data;

    public HomeBottomAdapter(Context context, List<HomeRecyEntity.HomeRecyPage.HomeRecyProduct> data2) {
        this.context = context;
        this.data = data2;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_staggered_goods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ImageLoadUtils.showImage(data.get(position).picUrl,holder.image);
        // storeType 21 is the only value that gets the labelled name. Every other type shows the
        // plain name.
        if (data.get(position).storeType==21){
            holder.name.setText(SpanUtils.getSpanRoundBackgroundColor("直营",context.getResources().getColor(R.color.color_ff0000),context.getResources().getColor(R.color.white),context.getResources().getColor(R.color.color_484848),data.get(position).name));
        }else{
            holder.name.setText(data.get(position).name);
        }

        // The currency string from resources. The voucher-only branch omits it.
        String str = context.getString(R.string.rmbString);
        // The branches are tried in order. For example, priceSell 8.0 with priceEgg 0 shows str
        // plus formatMoney(8.0). priceSell 8.0 with priceEgg 2 shows the same text followed by
        // "+2抵用券". priceSell 0.0 with priceEgg 2 shows "2抵用券".
        if(data.get(position).priceEgg==0){
            holder.price.setText(str + MoneyUtils.formatMoney(data.get(position).priceSell));
        }else if(data.get(position).priceSell>0.0 && data.get(position).priceEgg>0){
            holder.price.setText(str + MoneyUtils.formatMoney(data.get(position).priceSell)+"+"+data.get(position).priceEgg+"抵用券");
        }else if(data.get(position).priceSell==0.0){
           holder.price.setText(data.get(position).priceEgg+"抵用券");
        }

        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, GoodsActivity.class);
                // getAdapterPosition is read when the click happens, so a card that has moved
                // since binding still sends its current item's ids.
                intent.putExtra("prodid", data.get(holder.getAdapterPosition()).prodId);
                intent.putExtra("storeid", data.get(holder.getAdapterPosition()).storeId);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // With no list, the adapter reports zero cards.
        return data != null ? data.size() : 0;
    }

    /**
     * Static holder that finds the card's views once, when the layout is inflated.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView image;
        TextView name;
        TextView price;
        TextView replenishment;
        RelativeLayout parent;

        public ViewHolder(View view) {
            super(view);
            image = (SimpleDraweeView) view.findViewById(R.id.sdvImage);
            name = (TextView) view.findViewById(R.id.tvGoodsName);
            price = (TextView) view.findViewById(R.id.tvGoodsPrice);
            replenishment = (TextView) view.findViewById(R.id.tvReplenishment);
            parent = (RelativeLayout) view.findViewById(R.id.rlParent);
        }
    }
}
