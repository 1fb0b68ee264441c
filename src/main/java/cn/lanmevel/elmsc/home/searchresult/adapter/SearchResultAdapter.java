/*
 * Shows product search results in a RecyclerView, one cell per product from the list passed to the
 * constructor. Binding loads the picture and sets the price and name. When the item's storeType is
 * 21, the name is prefixed with a 直营 label. Tapping the picture opens GoodsActivity with the
 * item's skuId and storeId.
 */
package cn.lanmevel.elmsc.home.searchresult.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.searchresult.baen.SresultEntity;
import cn.lanmevel.elmsc.home.zuhegoods.view.GoodsActivity;
import cn.lanmevel.elmsc.utils.ImageLoader;
import cn.lanmevel.elmsc.utils.SpanUtils;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.ViewHolder> {
    private Context context;
    /**
     * Held as given; getItemCount treats null as empty, so no cell is bound in that case.
     */
    private List<SresultEntity.ResultPage.ResultProduct> data;

    public SearchResultAdapter(Context cx, List<SresultEntity.ResultPage.ResultProduct> data) {
        this.context = cx;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_zhiying, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ImageLoader.showImage(data.get(position).picUrl, holder.image);
        // Only storeType 21 gets the label, built by SpanUtils from the label text, the white and
        // home_good_price colours and the name; every other value shows the plain name.
        if (data.get(position).storeType == 21) {
            holder.name.setText(SpanUtils.getRedpriceString("直营", context.getResources().getColor(R.color.white), context.getResources().getColor(R.color.home_good_price),
                    data.get(position).spuName));
        } else {
            holder.name.setText(data.get(position).spuName);
        }
        holder.price.setText(data.get(position).price);
        // The listener reads data at click time using the bound position, so it sends the skuId
        // and storeId of whatever item is at that index when tapped.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, GoodsActivity.class);
                intent.putExtra("prodid",data.get(position).skuId);
                intent.putExtra("storeid",data.get(position).storeId);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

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
