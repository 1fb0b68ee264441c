/*
 * Binds gift-pick order items to list rows showing the order number, gift picture, name, periods
 * picked and a status badge, and opens GiftDetailListActivity for the tapped order. The adapter
 * keeps the caller's list by reference, so the caller changes that list and then notifies the
 * adapter. Each ViewHolder saves the badge's layout background so that recycled rows can switch
 * between badge styles.
 */
package cn.lanmevel.elmsc.mine.exchange.giftreceive.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.mine.exchange.GiftDetailListActivity;
import cn.lanmevel.elmsc.mine.exchange.giftreceive.m.GiftReceiveEntity;
import cn.lanmevel.elmsc.widget.MaterialTextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class GiftReceiveAdapter extends RecyclerView.Adapter<GiftReceiveAdapter.ViewHolder> {

    private Context context;
    /**
     * This is the caller's list, not a copy. It may be null, which getItemCount treats as an empty
     * list.
     */
    private List<GiftReceiveEntity.GiftReceiveData.GiftReceivePage.GiftReceiveItem> data;


    public GiftReceiveAdapter(Context context, List<GiftReceiveEntity.GiftReceiveData.GiftReceivePage.GiftReceiveItem> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.gift_receive_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.orderNumView.setText(context.getString(R.string.order_num)+data.get(position).orderCode);
        // giftPicUrl must not be null, because Uri.parse rejects null; the drawee view loads the
        // picture from the parsed URI.
        Uri uri = Uri.parse(data.get(position).giftPicUrl);
        holder.iconView.setImageURI(uri);
        holder.titleView.setText(data.get(position).giftName);
        holder.periodsView.setText("已领"+data.get(position).picked+"期");
        // The finished case is tested before the available case, so picked equal to pickAll shows
        // the done badge even when pickAvail is positive. For example, picked 3 and pickAll 3
        // gives done; picked 1, pickAll 3 and pickAvail 2 gives the pick badge; pickAvail 0 with
        // picked below pickAll hides the badge.
        if (data.get(position).picked==data.get(position).pickAll){
            holder.actionView.setVisibility(View.VISIBLE);
            holder.actionView.setText("已领完");
            holder.actionView.setBackgroundResource(R.drawable.setting_before);
        }else if (data.get(position).pickAvail>0){
            holder.actionView.setVisibility(View.VISIBLE);
            holder.actionView.setText("可领取");
            // Restores the background saved in the holder, because a recycled row may still carry
            // setting_before from an earlier finished item.
            holder.actionView.setBackgroundDrawable(holder.actionDefaultBackground);
        }else {
            holder.actionView.setVisibility(View.GONE);
        }

        // A new listener is set on every bind. It reads the item at the position captured here and
        // passes that item's order code and product id as the code and prodId extras.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, GiftDetailListActivity.class);
                intent.putExtra("code",data.get(position).orderCode);
                intent.putExtra("prodId",data.get(position).orderProdId);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return data!=null?data.size():0;
    }



    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView orderNumView;
        SimpleDraweeView iconView;
        TextView titleView;
        TextView periodsView;
        MaterialTextView actionView;
        Drawable actionDefaultBackground;
        LinearLayout itemLayout;

        public ViewHolder(View view) {
            super(view);
            orderNumView = (TextView) view.findViewById(R.id.tvOrderNum);
            iconView = (SimpleDraweeView) view.findViewById(R.id.sdvIcon);
            titleView = (TextView) view.findViewById(R.id.tvTitle);
            periodsView = (TextView) view.findViewById(R.id.tvPeriods);
            actionView = (MaterialTextView) view.findViewById(R.id.mtvAction);
            // Saved before any bind changes the background, so onBindViewHolder can always restore
            // the layout's own badge style.
            actionDefaultBackground = actionView.getBackground();
            itemLayout = (LinearLayout) view.findViewById(R.id.item_pl);
        }
    }
}
