/*
 * Renders home page activity blocks. Each block becomes either a two-column grid of image tiles or
 * a large banner above a horizontal product strip, depending on its layout string. getItemViewType
 * maps the layout string to a view type, and onCreateViewHolder inflates the matching layout. Each
 * holder builds its nested adapter once, and onBindViewHolder then fills it with the block's data.
 * A single item decoration is shared by all grid rows. Banner taps open TowLevelPageActivity for
 * the block's first activity item.
 */
package cn.lanmevel.elmsc.home.homepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.homepage.TowLevelPageActivity;
import cn.lanmevel.elmsc.home.homepage.m.HomeActivityEntity;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;
import cn.lanmevel.elmsc.utils.RecyclerGridViewItemDecoration;
import cn.lanmevel.elmsc.utils.ScreenUtils;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class HomeGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    /**
     * Kept by reference; each entry becomes one row of this list.
     */
    List<HomeActivityEntity.ActivityBlock> activities;
    RecyclerGridViewItemDecoration decoration;

    public HomeGridAdapter(Context mContext, List<HomeActivityEntity.ActivityBlock> activities) {
        this.mContext = mContext;
        this.activities = activities;
        // Built once here so that every grid row's RecyclerView reuses the same decoration. Its
        // spacing argument is 5 dp converted to pixels.
        decoration = new RecyclerGridViewItemDecoration(ScreenUtils.dip2px(5.0F), 0, 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Only VIEW_TYPE_GRID inflates the grid layout. Every other value, including
        // VIEW_TYPE_LIST, falls through to the list layout.
        if (viewType == VIEW_TYPE_GRID) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_grid_item, parent, false);
            holder = new HomeGridAdapter.GridHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_list_item, parent, false);
            holder = new ListHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof GridHolder) {
            GridHolder gridHolder = (GridHolder) holder;
            // A new two-column vertical GridLayoutManager is set on every bind.
            gridHolder.itemGrid.setLayoutManager(new GridLayoutManager(mContext, 2, LinearLayoutManager.VERTICAL, false));
            // Removing the decoration before adding it keeps exactly one copy of the shared
            // decoration on this RecyclerView. Calling addItemDecoration alone would stack another
            // copy, and its spacing, on each rebind.
            gridHolder.itemGrid.removeItemDecoration(decoration);
            gridHolder.itemGrid.addItemDecoration(decoration);
            // Hands the nested grid adapter the whole activityList of this block.
            gridHolder.itemAdapter.setData(mContext, activities.get(position).activityList);
        }
        if (holder instanceof ListHolder) {
            ListHolder listHolder = (ListHolder) holder;
            // The list row reads only index 0 of activityList, for both the banner and the strip,
            // so it requires at least one activity item.
            ImageLoadUtils.showImage(activities.get(position).activityList.get(0).image, listHolder.bigImage);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // Keeps up to 8 off-screen product views attached before they go to the recycled pool.
            listHolder.itemList.setItemViewCacheSize(8);
            listHolder.itemList.setLayoutManager(manager);
            listHolder.itemAdapter.setData(mContext, activities.get(position).activityList.get(0).recommendProductList);
            // The listener captures the bound position. Its extras match those that
            // GridItemAdapter sends for a tile.
            listHolder.bigImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, TowLevelPageActivity.class);
                    intent.putExtra("activityMainId", activities.get(position).activityList.get(0).id);
                    intent.putExtra("skipPosition", 30002);
                    intent.putExtra("activityName", activities.get(position).activityList.get(0).activityName);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return activities == null ? 0 : activities.size();
    }

    public final static int VIEW_TYPE_GRID = 1;
    public final static int VIEW_TYPE_LIST = 0;

    @Override
    public int getItemViewType(int position) {
        // Only the exact string "grid" yields VIEW_TYPE_GRID. Any other layout value, for example
        // "list", gives VIEW_TYPE_LIST.
        return activities.get(position).layout.equals("grid") ? VIEW_TYPE_GRID : VIEW_TYPE_LIST;
    }

    /**
     * Banner-and-strip row. Its horizontal RecyclerView is tied once to its own ListItemAdapter,
     * which each bind refills.
     */
    public static class ListHolder extends RecyclerView.ViewHolder {
        ListItemAdapter itemAdapter = new ListItemAdapter();
        RecyclerView itemList;
        SimpleDraweeView bigImage;

        public ListHolder(View view) {
            super(view);
            itemAdapter = new ListItemAdapter();
            itemList = (RecyclerView) view.findViewById(R.id.rvItemList);
            bigImage = (SimpleDraweeView) view.findViewById(R.id.sdvListItemBigImage);
            itemList.setAdapter(itemAdapter);
        }
    }

    /**
     * Grid row. Its RecyclerView is tied once to its own GridItemAdapter, whose data each bind
     * replaces.
     */
    public static class GridHolder extends RecyclerView.ViewHolder {
        GridItemAdapter itemAdapter = new GridItemAdapter();
        RecyclerView itemGrid;

        public GridHolder(View view) {
            super(view);
            itemGrid = (RecyclerView) view.findViewById(R.id.rvItemGrid);
            itemGrid.setAdapter(itemAdapter);
        }
    }
}
