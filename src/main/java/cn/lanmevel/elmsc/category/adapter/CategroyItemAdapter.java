/*
 * Adapter for a grid of subcategories: each cell shows an image and a name. Tapping a cell opens
 * QuarterhotActivity with that subcategory's id and name as extras. It reads from a list it does
 * not own, so a caller that changes the list must notify it.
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
import cn.lanmevel.elmsc.category.m.CategoryItemEntity;
import cn.lanmevel.elmsc.category.view.QuarterhotActivity;
import cn.lanmevel.elmsc.utils.StringUtils;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class CategroyItemAdapter extends RecyclerView.Adapter<CategroyItemAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference; CategoryNewAdapter passes its holder's items list here and refills it
     * between binds.
     */
    private List<CategoryItemEntity.CategoryItemData.CategoryNode.SubCategoryNode> data;

    public CategroyItemAdapter(Context context, List<CategoryItemEntity.CategoryItemData.CategoryNode.SubCategoryNode> data) {
        this.data = data;
        this.mContext = context;
    }

    @Override
    public CategroyItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.category_item_item, parent, false);
        return new CategroyItemAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategroyItemAdapter.ViewHolder holder, int position) {
        if (!StringUtils.isBlank(data.get(position).picUrl))
            holder.imageView.setImageURI(Uri.parse(data.get(position).picUrl));
        else
            holder.imageView.setImageURI(Uri.parse("res:///" + R.mipmap.default_category));
        holder.nameView.setText(data.get(position).name);

        // Copied into finals at bind time, so a later click starts the activity with the values
        // this cell was bound with.
        final String id = data.get(position).id;
        final String name = data.get(position).name;

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, QuarterhotActivity.class)
                        .putExtra("id", id)
                        .putExtra("name", name));
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list gives an empty grid.
        return data != null ? data.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView imageView;
        TextView nameView;
        View rootView;

        public ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            imageView = (SimpleDraweeView) itemView.findViewById(R.id.category_item_image);
            nameView = (TextView) itemView.findViewById(R.id.category_item_name);
        }
    }

}
