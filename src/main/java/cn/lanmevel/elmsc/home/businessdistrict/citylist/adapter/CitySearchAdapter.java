/*
 * Lists city search results by reusing CityListAdapter's CityViewHolder and the citylist_item row
 * with the letter header hidden. Each row click passes its position and city name to the listener,
 * if one is set.
 */
package cn.lanmevel.elmsc.home.businessdistrict.citylist.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.businessdistrict.citylist.model.CityInfo;

import java.util.List;

/**
 * City search results, one city row each without the letter header.
 */
public class CitySearchAdapter extends RecyclerView.Adapter<CityListAdapter.CityViewHolder> {
    private Context context;
    private List<CityInfo> cities;
    private OnCitySearchClickListener onItemClickListener;

    public CitySearchAdapter(Context context, List<CityInfo> cities) {
        this.context = context;
        this.cities = cities;
    }

    public void setOnItemClickListener(OnCitySearchClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public CityListAdapter.CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CityListAdapter.CityViewHolder(LayoutInflater.from(context).inflate(R.layout.citylist_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CityListAdapter.CityViewHolder holder, final int position) {
        final String cityName = cities.get(position).getCityName();
        // The shared row layout carries a letter header; search results hide it on every bind, so
        // each row shows only the name.
        holder.alphaView.setVisibility(View.GONE);
        holder.cityNameView.setText(cityName);
        // The click handler keeps the position and name from bind time; if the list changes
        // without a notify call, clicks report the old values.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, clicks do nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onClickItem(position, cityName);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows; the list is held by reference.
        return cities == null ? 0 : cities.size();
    }

    public interface OnCitySearchClickListener {
        void onClickItem(int position, String cityName);
    }
}
