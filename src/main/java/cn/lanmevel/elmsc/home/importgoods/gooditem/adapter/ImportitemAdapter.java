/*
 * Shows goods items in a RecyclerView. Each row is inflated from item_home_zhiying and shows an
 * image, name and price. Tapping the image opens GoodsActivity for that item's product and store
 * ids. The adapter keeps the list reference it was given; a null list shows zero rows.
 */
package cn.lanmevel.elmsc.home.importgoods.gooditem.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.importgoods.gooditem.model.importitemEntity;
import cn.lanmevel.elmsc.home.zuhegoods.view.GoodsActivity;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ImportitemAdapter extends RecyclerView.Adapter<ImportitemAdapter.ViewHolder> {
    private Context context;
    private List<cn.lanmevel.elmsc.home.importgoods.gooditem.model.ItemGroup.GoodsItem> list;
    public ImportitemAdapter(Context context, List<cn.lanmevel.elmsc.home.importgoods.gooditem.model.ItemGroup.GoodsItem> list)
    {
        this.context=context;
        this.list=list;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.item_home_zhiying,parent,false);
        return new ViewHolder(view) ;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // picUrl is parsed into a Uri, and the Fresco SimpleDraweeView loads the image from it.
        holder.image.setImageURI(Uri.parse(list.get(position).picUrl));
        holder.name.setText(list.get(position).name);
        // The price text is the rmbString resource followed by the price's string form. For
        // example, if the resource were "¥" and the price 12.5, the text would be "¥12.5".
        String price=context.getString(R.string.rmbString);
        holder.price.setText(price+list.get(position).price);
        // Only the image takes taps, not the whole row. The position is captured at bind time, so
        // a tap opens the item that was bound then.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转商品
                Intent  intent=new Intent(context, GoodsActivity.class);
                // The extras use the keys "prodid" and "storeid", and the receiving activity must
                // read the same keys.
                intent.putExtra("prodid",list.get(position).prodId);
                intent.putExtra("storeid",list.get(position).storeId);
                // The context must be able to start activities; starting from a non-activity
                // context would need FLAG_ACTIVITY_NEW_TASK.
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list!=null?list.size():0;
    }
    /**
     * Finds the image, name and price views once per holder, so binding does not repeat
     * findViewById.
     */
    public static  class ViewHolder extends RecyclerView.ViewHolder
    {
        SimpleDraweeView image;
        TextView name,price;
        public ViewHolder(View itemView) {
            super(itemView);
            image= (SimpleDraweeView) itemView.findViewById(R.id.home_bottom_image);
            price= (TextView) itemView.findViewById(R.id.home_bottom_good_price);
            name= (TextView) itemView.findViewById(R.id.home_bottom_good_name);
        }
    }
}
