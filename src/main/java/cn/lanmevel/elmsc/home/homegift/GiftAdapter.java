/*
 * Feeds a list of gift items to a RecyclerView, one item_gift row each, showing the picture, name,
 * price and a count suffixed with 人. ViewHolder looks up the four child views once per inflated
 * row, and onBindViewHolder refills them for each position as rows are recycled.
 */
package cn.lanmevel.elmsc.home.homegift;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.homegift.m.GiftEntity;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.ViewHolder> {
    private Context context;
    private List<GiftEntity.GiftResult.GiftItem> data;

    /**
     * The list is kept by reference, so callers that change it must notify the adapter themselves.
     */
    public GiftAdapter(Context context, List<GiftEntity.GiftResult.GiftItem> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row the RecyclerView's layout
        // params and leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_gift, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImageLoadUtils.showImage(data.get(position).picUrl,holder.image);
        holder.name.setText(data.get(position).name);
        holder.price.setText(data.get(position).price);
        holder.likeCount.setText(data.get(position).userCount + "人");
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return data != null ? data.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView image;
        TextView name, price, likeCount;

        public ViewHolder(View view) {
            super(view);
            image = (SimpleDraweeView) view.findViewById(R.id.gift_image);
            name = (TextView) view.findViewById(R.id.gift_name);
            price = (TextView) view.findViewById(R.id.gift_price);
            likeCount = (TextView) view.findViewById(R.id.gift_like_num);
        }
    }
}
