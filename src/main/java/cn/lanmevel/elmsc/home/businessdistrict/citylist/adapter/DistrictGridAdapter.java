/*
 * Shows a grid of text cells built in code, one per string in the list given to setData, in that
 * list's order. Clicking a cell sends its position and text to the listener, if one is set. Until
 * setData is called the grid is empty.
 */
package cn.lanmevel.elmsc.home.businessdistrict.citylist.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Grid cells with the current city's name followed by its districts.
 */
public class DistrictGridAdapter extends RecyclerView.Adapter<DistrictGridAdapter.ViewHolder> {
    private List<String> districts;
    private OnDistrictItemClickListener onDistrictItemClickListener;

    /**
     * Replaces the whole list and redraws every cell with notifyDataSetChanged; the list is kept
     * by reference.
     */
    public void setData(Context context, List<String> districts) {
        this.districts = districts;
        notifyDataSetChanged();
    }

    public void setOnDistrictItemClickListener(OnDistrictItemClickListener onDistrictItemClickListener) {
        this.onDistrictItemClickListener = onDistrictItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // Each cell fills its column width and wraps its height to the text.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setGravity(Gravity.CENTER);
        // Long names are cut to one line, so every cell in a row has the same height.
        textView.setSingleLine(true);
        // The padding is in raw pixels, not dp, so cells look taller on low-density screens than
        // on high-density ones.
        textView.setPadding(0, 20, 0, 20);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Position and text are captured at bind time and reach the listener unchanged, even if
        // the list is replaced without a rebind.
        final String district = districts.get(position);
        holder.textView.setText(district);
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDistrictItemClickListener != null) {
                    onDistrictItemClickListener.onClickDistrictItem(position, district);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero cells while districts is null, that is, before setData.
        return districts == null ? 0 : districts.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        ViewHolder(View itemView) {
            super(itemView);
            // The item view is itself the TextView made in onCreateViewHolder.
            textView = (TextView) itemView;
        }
    }

    public interface OnDistrictItemClickListener {
        void onClickDistrictItem(int position, String district);
    }
}
