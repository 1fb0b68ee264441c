/*
 * Adapts a list of UsehelpEntity items to a ListView, showing each item's title and detail in an
 * item_use_help row. Rows are recycled: a row is inflated only when the ListView offers none to
 * reuse, and its two TextViews are cached in a holder stored as the row's tag.
 */
package cn.lanmevel.elmsc.home.usehelp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;

import java.util.List;

/*
 *  使用帮助界面Listview的适配器
 */
public class UseHelpAdapter extends BaseAdapter {
    private List<UsehelpEntity> data;
    private Context context;

    public UseHelpAdapter(Context context, List<UsehelpEntity> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // data must not be null, because the count and every lookup by position come straight from
        // it.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id stays tied to an item only while the list order
        // does not change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UseHelpViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_use_help, parent, false);
            viewHolder = new UseHelpViewHolder();
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.help_title);
            viewHolder.detailView = (TextView) convertView.findViewById(R.id.help_detail);
            convertView.setTag(viewHolder);
        } else {
            // A reused row already carries the holder that was set as its tag when it was first
            // inflated, so no view lookup is needed.
            viewHolder = (UseHelpViewHolder) convertView.getTag();
        }
        // Both title and detail must be non-null. An entity whose fields were never set would
        // throw on toString here.
        viewHolder.titleView.setText(data.get(position).getUsehelptitle().toString());
        viewHolder.detailView.setText(data.get(position).getUsehelpdetail().toString());
        return convertView;
    }

    static class UseHelpViewHolder {
        TextView titleView;
        TextView detailView;
    }
}
