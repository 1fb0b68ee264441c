/*
 * Feeds a RecyclerView with menu entries. Each row inflates home_menuitem, loads the entry's icon
 * through ImageLoadUtils, shows its name, and reports taps to the listener given at construction.
 * The adapter holds the caller's list reference rather than a copy, so both see the same entries.
 * getItemCount treats a null list as empty, so no rows are created and binding never reads it.
 */
package cn.lanmevel.elmsc.home.homepage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.homepage.m.MenuEntity;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class HomeMenuAdapter extends RecyclerView.Adapter<HomeMenuAdapter.ViewHolder> {
    private Context context;
    private List<MenuEntity.MenuItem> data;
    /**
     * May be null, in which case onClick ignores taps.
     */
    private MenuItemClickListener onMenuItemClick;

    public HomeMenuAdapter(Context context, List<MenuEntity.MenuItem> data, MenuItemClickListener onMenuItemClick) {
        this.context = context;
        this.data = data;
        this.onMenuItemClick = onMenuItemClick;
    }

    @Override
    public HomeMenuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_menuitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeMenuAdapter.ViewHolder holder, final int position) {
        // position is the bind-time index; the click handler below captures this same value and
        // calls data.get(position) again when the row is tapped.
        ImageLoadUtils.showImage(data.get(position).icon, holder.icon);
        holder.name.setText(data.get(position).name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMenuItemClick != null) {
                    // Hands over both the index and the entry, so the listener need not look the
                    // entry up in its own copy of the list.
                    onMenuItemClick.OnMenuItemClick(position, data.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * Finds the icon and name views once per inflated row, so rebinding a recycled row does not
     * repeat findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView icon;
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);

            icon = ((SimpleDraweeView) itemView.findViewById(R.id.ivIcon));
            name = ((TextView) itemView.findViewById(R.id.tvName));
        }
    }

    /**
     * Receives taps on a menu row; implementations must use the method name exactly as declared,
     * starting with a capital O.
     */
    public interface MenuItemClickListener {
        public void OnMenuItemClick(int position, MenuEntity.MenuItem menuItem);
    }
}
