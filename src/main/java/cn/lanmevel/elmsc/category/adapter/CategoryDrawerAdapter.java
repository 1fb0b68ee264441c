/*
 * Adapter for a plain list of drawer categories: each row shows an item's name. The row whose
 * position equals selectItem is drawn in the price colour with a matching line, while every other
 * row uses the name and hint colours. setSelectItem only stores the index, so the highlight moves
 * only when rows are rebound, for example after notifyDataSetChanged.
 */
package cn.lanmevel.elmsc.category.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.category.m.CategoryDrawEntity;

import java.util.List;

public class CategoryDrawerAdapter extends BaseAdapter {
    private Context context;
    /**
     * Starts at 0, so the first row is highlighted until another index is set.
     */
    private int selectItem;
    private List<CategoryDrawEntity.CategoryDrawItem> list;

    /**
     * The raw list is stored by reference. Its elements must be CategoryDrawItem, or reading a
     * row's name fails with a ClassCastException.
     */
    public CategoryDrawerAdapter(Context context, List list) {
        this.context = context;
        this.list = list;
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DrawerViewHolder holder;
        // Inflates a row only when no recycled view is offered, and caches its two views in the
        // tag so later binds skip the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.drawer_item, parent, false);
            holder = new DrawerViewHolder();
            holder.nameText = (TextView) convertView.findViewById(R.id.drawer_text);
            holder.lineView = (TextView) convertView.findViewById(R.id.drawer_line);
            convertView.setTag(holder);
        } else {
            holder = (DrawerViewHolder) convertView.getTag();
        }
        // Both branches set the text and line colours because a recycled row may still carry the
        // other state's colours.
        if (position == selectItem) {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.home_good_price));
            holder.lineView.setBackgroundColor(context.getResources().getColor(R.color.home_good_price));
        } else {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.home_good_name));
            holder.lineView.setBackgroundColor(context.getResources().getColor(R.color.textColorHint));
        }
        holder.nameText.setText(list.get(position).name);
        return convertView;
    }

    static class DrawerViewHolder {
        TextView nameText;
        TextView lineView;
    }
}
