/*
 * Adapter for a horizontal strip of categories: each item shows an icon and a name. A visible
 * mark, the selected text colour and the checked icon appear when the item's own isSelected flag
 * is set. Selection lives on the items, not in the adapter, and taps are only reported to an
 * optional listener. The owner therefore has to update the flags and notify the adapter.
 */
package cn.lanmevel.elmsc.category.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.category.m.CategoryDrawEntity;

import com.bumptech.glide.Glide;

import java.util.List;

public class HorizontalCategoryAdapter extends RecyclerView.Adapter<HorizontalCategoryAdapter.HorizontalCategoryHolder> {

    private Context mContext;
    private List<CategoryDrawEntity.CategoryDrawItem> mCateList;
    /**
     * May stay null, in which case taps are ignored.
     */
    OnCategoryClickListener listener;

    public void setCategoryListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    public HorizontalCategoryAdapter(Context context, List<CategoryDrawEntity.CategoryDrawItem> list) {
        this.mContext = context;
        this.mCateList = list;
    }

    @Override
    public HorizontalCategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HorizontalCategoryHolder(LayoutInflater.from(mContext).inflate(R.layout.item_horizontal_category, parent, false));
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because its size is read directly.
        return mCateList.size();
    }

    @Override
    public void onBindViewHolder(HorizontalCategoryHolder holder, final int position) {
        final CategoryDrawEntity.CategoryDrawItem item = mCateList.get(position);
        //控制竖线和文字的状态
        if (item.isSelected) {
            holder.selectView.setVisibility(View.VISIBLE);
            holder.nameView.setTextColor(mContext.getResources().getColor(R.color.color_a20200));
            // dontAnimate makes Glide swap the icon without a fade when the selection changes.
            Glide.with(mContext).load(item.checkedPicUrl).dontAnimate().into(holder.iconView);
        } else {
            // INVISIBLE rather than GONE keeps the mark's space, so the layout does not shift
            // between states.
            holder.selectView.setVisibility(View.INVISIBLE);
            holder.nameView.setTextColor(mContext.getResources().getColor(R.color.color_484848));
            Glide.with(mContext).load(item.uncheckedPicUrl).dontAnimate().into(holder.iconView);
        }
        holder.nameView.setText(item.name);
        // Reports the position captured at this bind, together with the item's id and name.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCategoryClick(position, item.id, item.name);
                }
            }
        });
    }

    public class HorizontalCategoryHolder extends RecyclerView.ViewHolder {
        View selectView;
        TextView nameView;
        ImageView iconView;

        public HorizontalCategoryHolder(View itemView) {
            super(itemView);
            selectView = itemView.findViewById(R.id.vSelectCategory);
            nameView = (TextView) itemView.findViewById(R.id.tvCategoryName);
            iconView = (ImageView) itemView.findViewById(R.id.ivCategoryImg);
        }
    }

    public interface OnCategoryClickListener {
        void onCategoryClick(int position, String id, String name);
    }
}
