/*
 * Binds the product list from the home banner response into RecyclerView rows of picture, name and
 * price. Tapping any of those views opens GoodsActivity for that product. It uses the
 * item_home_top layout and home_top ids. The list is used by reference, and a null list shows no
 * rows. An OnItemClickListener can be stored through setListener.
 */
package cn.lanmevel.elmsc.home.homeface.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.homeface.bean.BannnerEntity;
import cn.lanmevel.elmsc.home.zuhegoods.view.GoodsActivity;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;
import cn.lanmevel.elmsc.utils.MoneyUtils;
import cn.lanmevel.elmsc.utils.SpanUtils;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class HomeTopAdapter extends RecyclerView.Adapter<HomeTopAdapter.ViewHolder> {

    private Context context;
    private List<BannnerEntity.BannerData.BannerProduct> data;
    private OnItemClickListener listener;

    public HomeTopAdapter(Context context, List<BannnerEntity.BannerData.BannerProduct> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public HomeTopAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_top, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeTopAdapter.ViewHolder holder, final int position) {
        ImageLoadUtils.showImage(data.get(position).picUrl, holder.image);
        // storeType 21 prefixes the name with a "直营" span, which SpanUtils builds from the white
        // and home_good_price colours; other rows show the plain name.
        if (data.get(position).storeType == 21) {
            holder.nameText.setText(SpanUtils.getRedpriceString("直营", context.getResources().getColor(R.color.white), context.getResources().getColor(R.color.home_good_price), data.get(position).name));
        } else {
            holder.nameText.setText(data.get(position).name);
        }
        String string = context.getString(R.string.rmbString);
        // Price text: when priceEgg is 0, only the formatted priceSell shows. A nonzero priceSell
        // with a positive priceEgg, e.g. 8 and 2, shows the rmbString prefix, the formatted 8 and
        // "+2抵用券". When priceSell is 0, the priceEgg count and "抵用券" show with no currency prefix.
        // Because the second test is != 0, a negative priceSell also takes the second case.
        if (data.get(position).priceEgg == 0) {
            holder.priceText.setText(string + MoneyUtils.formatMoney(data.get(position).priceSell));
        } else if (data.get(position).priceSell != 0 && data.get(position).priceEgg > 0) {
            holder.priceText.setText(string + MoneyUtils.formatMoney(data.get(position).priceSell) + "+" + data.get(position).priceEgg + "抵用券");
        } else if (data.get(position).priceSell == 0) {
            holder.priceText.setText(data.get(position).priceEgg + "抵用券");
        }

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ids come from the position captured when this row was bound, not from the
                // holder at click time.
                Intent intent = new Intent(context, GoodsActivity.class);
                intent.putExtra("prodid", data.get(position).prodId);
                intent.putExtra("storeid", data.get(position).storeId);
                context.startActivity(intent);
            }
        };

        holder.image.setOnClickListener(clickListener);
        holder.nameText.setOnClickListener(clickListener);
        holder.priceText.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up the image, price and name views once for each inflated item_home_top row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView image;
        TextView priceText, nameText;

        public ViewHolder(View view) {
            super(view);
            image = (SimpleDraweeView) view.findViewById(R.id.home_top_image);
            priceText = (TextView) view.findViewById(R.id.home_top_good_price);
            nameText = (TextView) view.findViewById(R.id.home_top_good_name);
        }
    }

    /**
     * Callback type stored by setListener; it takes a row position.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
