/*
 * Shows each activity item of one block as an image tile and opens TowLevelPageActivity for the
 * tapped tile. HomeGridAdapter's grid holder owns one instance and passes it a context and a list
 * through setData on every bind, so both fields stay null until the first bind.
 */
package cn.lanmevel.elmsc.home.homepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.homepage.TowLevelPageActivity;
import cn.lanmevel.elmsc.home.homepage.m.HomeActivityEntity;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class GridItemAdapter extends RecyclerView.Adapter<GridItemAdapter.ViewHolder> {
    private List<HomeActivityEntity.ActivityBlock.ActivityItem> mList;
    private Context mContext;

    /**
     * Stores both references as they are. The context is later used to start the activity when a
     * tile is clicked.
     */
    public void setData(Context context,List<HomeActivityEntity.ActivityBlock.ActivityItem> list) {
        this.mList = list;
        this.mContext=context;
    }

    @Override
    public GridItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_grid_item_item, parent, false);
        return new GridItemAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ImageLoadUtils.showImage(mList.get(position).image,holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext,TowLevelPageActivity.class);
                intent.putExtra("activityMainId",mList.get(position).id);
                // skipPosition is the fixed value 30002, the same value HomeGridAdapter sends from
                // its banner click.
                intent.putExtra("skipPosition",30002);
                intent.putExtra("activityName",mList.get(position).activityName);
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list, which is the state before setData runs, counts as zero tiles.
        return mList == null ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView image;

        public ViewHolder(View view) {
            super(view);
            image = (SimpleDraweeView) view.findViewById(R.id.sdvGridItemImage);
        }
    }
}
