/*
 * Fills a RecyclerView from a list of CityInfo. Position 0 becomes a location row. Position 1
 * becomes a three-column district grid when its district list is non-empty. Every other position
 * becomes a city row that can carry a letter header. getItemViewType chooses the row type,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills it. Taps
 * on city rows and district cells go to the single OnCityItemClickListener given through
 * setOnItemClickListener.
 */
package cn.lanmevel.elmsc.home.businessdistrict.citylist.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.businessdistrict.citylist.model.CityInfo;
import cn.lanmevel.elmsc.utils.StringUtils;

import java.util.List;

public class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<CityInfo> cities;
    /**
     * getItemViewType returns these codes and onCreateViewHolder compares against them; any code
     * other than 1 or 2 gets a city row.
     */
    private int TYPE_LOCATION = 1, TYPE_DISTRICT = 2, TYPE_CITY = 3;

    public CityListAdapter(Context context, List<CityInfo> cities) {
        this.context = context;
        this.cities = cities;
    }

    /**
     * May be null, in which case taps are ignored, because both forwarding paths check it first.
     */
    private OnCityItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnCityItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType==TYPE_LOCATION) {
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.citylist_location,null);
            holder=new LocationViewHolder(view);
        }else if (viewType== TYPE_DISTRICT) {
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.citylist_district,null);
            holder=new DistrictViewHolder(view);
        }else {
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.citylist_item,null);
            holder=new CityViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Dispatches on the holder's class rather than the view type, so binding always matches
        // the holder onCreateViewHolder built.
        if (holder instanceof LocationViewHolder) {
            ((LocationViewHolder)holder).locationView.setText(cities.get(position).getCityName());
        }else if (holder instanceof DistrictViewHolder) {
            ((DistrictViewHolder)holder).recyclerView.setLayoutManager(new GridLayoutManager(context,3));
            ((DistrictViewHolder)holder).gridAdapter.setData(context,cities.get(position).getDistrictList());
            ((DistrictViewHolder)holder).gridAdapter.setOnDistrictItemClickListener(new DistrictGridAdapter.OnDistrictItemClickListener() {
                @Override
                public void onClickDistrictItem(int position, String district) {
                    // Forwards the cell position and text reported by DistrictGridAdapter, not
                    // this adapter's row position.
                    if (onItemClickListener!=null) {
                        onItemClickListener.onClickDistrictItem(position, district);
                    }
                }
            });
        }else {
            ((CityViewHolder)holder).cityNameView.setText(cities.get(position).getCityName());
            // The header shows only when this row's NameSort differs from the row above it, so
            // only the first city of each letter group gets one. Example: rows 3, 4, 5 with "B",
            // "B", "C" give a header on 3 (if row 2 is not "B"), none on 4, and "C" on 5.
            String alpha = cities.get(position).getNameSort();
            // A single space stands in for "no preceding city" in the comparison below.
            String preAlpha = " ";
            // Position 1 is a city row only when it has no districts, and row 0 is the location
            // row, so it is compared against the placeholder instead.
            if(position==1){
                preAlpha=" ";
            }else if(position==2){
                // If row 1 has an empty city name, it does not count as the preceding city, so row
                // 2 is compared against the placeholder.
                if(StringUtils.isEmpty(cities.get(position-1).getCityName())){
                    preAlpha=" ";
                }else{
                    preAlpha = position-1>=0 ? cities.get(position-1).getNameSort() : " ";
                }
            }else{
                preAlpha = position-1>=0 ? cities.get(position-1).getNameSort() : " ";
            }
            // The GONE branch is needed because holders are recycled; a reused holder would
            // otherwise keep a header shown for an earlier row.
            if (!preAlpha.equals(alpha)) {
                ((CityViewHolder)holder).alphaView.setVisibility(View.VISIBLE);
                ((CityViewHolder)holder).alphaView.setText(alpha);
            } else {
                ((CityViewHolder)holder).alphaView.setVisibility(View.GONE);
            }
            ((CityViewHolder)holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener!=null) {
                        onItemClickListener.onClickItem(position,cities.get(position));
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so no binding is attempted.
        return cities==null ? 0 : cities.size();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType=TYPE_CITY;
        // Example: with five cities where cities[1] has districts ["A","B"], the types are
        // 1,2,3,3,3; with a null or empty district list they are 1,3,3,3,3.
        if (position==0) {
            viewType=TYPE_LOCATION;
        }else if (position==1) {
            // Only reached when position 1 is requested, so index 1 exists in the list at that
            // point.
            if (cities.get(1).getDistrictList()!=null && cities.get(1).getDistrictList().size()>0) {
                viewType=TYPE_DISTRICT;
            }else {
                viewType=TYPE_CITY;
            }
        }else {
            viewType=TYPE_CITY;
        }
        return viewType;
    }

    public static class LocationViewHolder extends RecyclerView.ViewHolder{
        TextView locationView;
        public LocationViewHolder(View itemView) {
            super(itemView);
            locationView=(TextView)itemView.findViewById(R.id.tvLocation);
        }
    }

    public static class DistrictViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        /**
         * Each district holder owns one grid adapter, attached once in the constructor; binding
         * only swaps its data and click listener.
         */
        DistrictGridAdapter gridAdapter=new DistrictGridAdapter();
        public DistrictViewHolder(View itemView) {
            super(itemView);
            recyclerView=(RecyclerView)itemView.findViewById(R.id.rvDistrict);
            recyclerView.setAdapter(gridAdapter);
        }
    }

    public static class CityViewHolder extends RecyclerView.ViewHolder{
        TextView alphaView,cityNameView;
        public CityViewHolder(View itemView) {
            super(itemView);
            alphaView=(TextView)itemView.findViewById(R.id.tvAlpha);
            cityNameView=(TextView)itemView.findViewById(R.id.tvCityName);
        }
    }

    /**
     * onClickItem reports a city row and its entry; onClickDistrictItem passes through a tap on a
     * district grid cell.
     */
    public interface OnCityItemClickListener{
        void onClickItem(int position,CityInfo cityInfo);
        void onClickDistrictItem(int position,String district);
    }
}
