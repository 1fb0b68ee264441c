/*
 * Adapts a list of CartGoods to RecyclerView rows. onCreateViewHolder inflates the row layout, and
 * the ViewHolder looks up its six views once. onBindViewHolder fills those views from the item at
 * the given position, builds the price text from priceSell and priceEgg, and shows a marketing
 * text only when one is present.
 */
package cn.lanmevel.elmsc.home.goodslist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.babydetail.m.CartGoods;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;
import cn.lanmevel.elmsc.utils.MoneyUtils;
import cn.lanmevel.elmsc.utils.StringUtils;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 描述：商品列表adapter
 */

public class GoodsListAdapter  extends RecyclerView.Adapter<GoodsListAdapter.ViewHolder>{
    private Context context;
    private List<CartGoods> data;

    public GoodsListAdapter(Context context,List<CartGoods> data) {
        this.context=context;
        // The list is kept as given, not copied, and a null list is allowed; it shows no rows.
        this.data=data;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself, while the
        // parent still supplies the layout params.
        View inflate = LayoutInflater.from(context).inflate(R.layout.goods_list_item, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImageLoadUtils.showImage(data.get(position).picUrl, holder.picView);
        holder.nameText.setText(data.get(position).goodsName);
        holder.attriText.setText(data.get(position).goodsAttri);
        String RMB = context.getString(R.string.rmbString);
        // The price text has three cases. priceEgg 0 gives the RMB string plus the formatted
        // priceSell. Both values above zero give the cash part, then "+", then for example 3抵用券.
        // priceSell 0 with priceEgg set gives only the voucher count, such as 3抵用券.
        if (data.get(position).priceEgg == 0) {
            holder.priceText.setText(RMB + MoneyUtils.formatMoney(data.get(position).priceSell));
        } else  if (data.get(position).priceSell>0&&data.get(position).priceEgg>0){
            String textHtml = RMB + MoneyUtils.formatMoney(data.get(position).priceSell) + "+" + data.get(position).priceEgg + "抵用券";
            holder.priceText.setText(textHtml);
        }else if(data.get(position).priceSell==0){
            String textHtml =  data.get(position).priceEgg + "抵用券";
            holder.priceText.setText(textHtml);
        }
        holder.numText.setText("x" + data.get(position).goodsNum);
        // The marketing text is shown only when the flag is set and the text is not blank. Every
        // other case sets the view to GONE, which also hides text left over on a reused holder.
        if (data.get(position).isGiveEggProductFromMarketing) {
            if(StringUtils.isBlank(data.get(position).giveEggDescFromMarketing)){
                holder.giveEggText.setVisibility(View.GONE);
            }else{
                holder.giveEggText.setVisibility(View.VISIBLE);
          holder.giveEggText.setText(data.get(position).giveEggDescFromMarketing);
            }
            } else {
                holder.giveEggText.setVisibility(View.GONE);
            }



    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding is never asked for a position.
        return data!=null?data.size():0;
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView picView;
        TextView nameText, attriText, priceText, numText,giveEggText;

        /**
         * Looking the views up once per holder means binding a row does not search the view tree
         * again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            picView = (SimpleDraweeView) itemView.findViewById(R.id.order_goods_pic);
            nameText = (TextView) itemView.findViewById(R.id.order_goods_name);
            attriText = (TextView) itemView.findViewById(R.id.order_goods_attri);
            priceText = (TextView) itemView.findViewById(R.id.order_goods_price);
            numText = (TextView) itemView.findViewById(R.id.order_goods_num);
            giveEggText=(TextView) itemView.findViewById(R.id.order_goods_giveEggDescFromMarketing);

        }


    }
}
