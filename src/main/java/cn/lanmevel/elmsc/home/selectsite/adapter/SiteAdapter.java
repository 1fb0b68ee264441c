/*
 * Renders a list of branch records into RecyclerView rows built from the site_item layout, and
 * reports row taps by position to one registered listener. The adapter keeps the caller's list by
 * reference, so the caller owns it and must notify the adapter after changing it. Each bind reads
 * name, address, phone, hours and distance from the entry at the bound position.
 */
package cn.lanmevel.elmsc.home.selectsite.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.selectsite.m.FilterIdEntity;

import java.util.List;

public class SiteAdapter extends RecyclerView.Adapter<SiteAdapter.ViewHolder> {
    /**
     * Receives the adapter position of a tapped row and is registered through setListener.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    private ItemClickListener listener;

    private Context context;
    private List<FilterIdEntity.BranchInfo> data;

    public SiteAdapter(Context context, List<FilterIdEntity.BranchInfo> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public SiteAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.site_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.nameText.setText(data.get(position).branceName);
        holder.addressText.setText(data.get(position).address);
        holder.phoneText.setText("联系电话：" + data.get(position).phone);
        holder.hoursText.setText("营业时间：" + data.get(position).hours);
        // Distance is shown only when it is non-empty, with a metre suffix, so "350" displays as
        // "350m". A null or "" value hides the view so that a recycled row doesn't keep an old
        // distance.
        if (!TextUtils.isEmpty(data.get(position).distance)) {
            holder.distanceText.setVisibility(View.VISIBLE);
            holder.distanceText.setText(data.get(position).distance + "m");
        } else {
            holder.distanceText.setVisibility(View.GONE);
        }
        // The listener is read when the tap happens, so setListener must be called before the user
        // can tap a row. The position passed is the one captured at bind time.
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return data != null ? data.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameText, addressText, phoneText, hoursText, distanceText;
        LinearLayout parentLayout;

        public ViewHolder(View view) {
            super(view);
            nameText = (TextView) view.findViewById(R.id.ziti_address_name);
            addressText = (TextView) view.findViewById(R.id.ziti_address);
            phoneText = (TextView) view.findViewById(R.id.ziti_address_tel);
            hoursText = (TextView) view.findViewById(R.id.ziti_address_time);
            distanceText = (TextView) view.findViewById(R.id.ziti_address_distant);
            parentLayout = (LinearLayout) view.findViewById(R.id.site_parent);
        }
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }
}
