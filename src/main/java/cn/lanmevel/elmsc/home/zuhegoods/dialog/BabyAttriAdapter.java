/*
 * Shows one row per product attribute, each with a name and clickable value labels in a
 * FlowLayout. The current selection is kept as attribute id → value id in selectProMap. Binding
 * highlights the label whose id equals the attribute's own valueId and records that pair. Clicking
 * a label overwrites the pair for its row and then calls the RefreshListener. The listener must be
 * set before any label is clicked, because onClick calls it with no null check.
 */
package cn.lanmevel.elmsc.home.zuhegoods.dialog;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.babydetail.m.BabyEntity;
import cn.lanmevel.elmsc.widget.FlowLayout;

import java.util.HashMap;
import java.util.List;

public class BabyAttriAdapter extends RecyclerView.Adapter<BabyAttriAdapter.ViewHolder> {
    private Context context;
    private List<BabyEntity.ProductDetail.Attr> mList;
    //用于存储已被选择的规格id、属性id键值对
    private HashMap<String, String> selectProMap = new HashMap<>();
    /**
     * Called on every label click, so setListener has to run before the list can be tapped.
     */
    private RefreshListener listener;
    /**
     * Replaced by a new array on every bind. Each click listener keeps the array of the row it was
     * built for, so later binds of other rows leave it unchanged.
     */
    private String[] valueId;
    public BabyAttriAdapter(Context context, List<BabyEntity.ProductDetail.Attr> mList) {
        super();
        this.context = context;
        this.mList = mList;
    }

    public HashMap<String, String> getSelectProMap() {
        return selectProMap;
    }

    public void setSelectProMap(HashMap<String, String> selectProMap) {
        this.selectProMap = selectProMap;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.lv_property_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With no list the row stays empty; getItemCount already reports 0 in that case.
        if (mList == null) return;
        String name = mList.get(position).name;
        final String id = mList.get(position).id;
        // This local valueId is the attribute's current value id and hides the field of the same
        // name. It picks which label starts highlighted.
        String valueId = mList.get(position).valueId;
        holder.propertyName.setText(name);//显示规格名称
        //显示规格值
        final List<BabyEntity.ProductDetail.Attr.AttrValue> values = mList.get(position).values;
        // A recycled holder's old labels are cleared before this row's labels are built, which
        // stops values from being added twice.
        if (holder.valueLayout.getChildCount() != 0) {//解决添加重复值
            holder.valueLayout.removeAllViews();
        }
        TextView[] tvProValues = new TextView[values.size()];
        this.valueId = new String[values.size()];
        Log.i("=====", values.size() + "");
        for (int j = 0; j < values.size(); j++) {
            TextView text = new TextView(context);
            text.setGravity(Gravity.CENTER);
            text.setPadding((int) 15, (int) 10, (int) 15, (int) 10);
            text.setTextSize(14);
            tvProValues[j] = text;
            tvProValues[j].setTextColor(context.getResources().getColor(R.color.home_good_name));
            tvProValues[j].setBackgroundResource(R.drawable.attri_normal);
            tvProValues[j].setText(values.get(j).name);
            // This index tag is only temporary; the second loop replaces it with the whole label
            // array.
            tvProValues[j].setTag(j);
            //拿到该属性值对应的属性值id
            this.valueId[j] = values.get(j).id;
            holder.valueLayout.addView(tvProValues[j]);
            // Example: the attribute id is "3" with valueId "9", and its values have ids "8" and
            // "9". The second label turns white on the select background and 3→9 is put in the
            // map. Rebinding puts the same key again, so the map never holds two entries per
            // attribute.
            if (valueId.equals(this.valueId[j])) {
                selectProMap.put(id, valueId);//已选中的属性添加至已选集合中
                tvProValues[j].setBackgroundResource(R.drawable.attri_select);
                tvProValues[j].setTextColor(Color.WHITE);
            } else {
                tvProValues[j].setBackgroundResource(R.drawable.attri_normal);
                tvProValues[j].setTextColor(context.getResources().getColor(R.color.home_good_name));
            }
        }
        // This loop runs only after every label exists, so each tag can hold the full array.
        // onClick uses it to find the clicked label's index.
        for (int i = 0; i < tvProValues.length; i++) {
            tvProValues[i].setTag(tvProValues);
            tvProValues[i].setOnClickListener(new ValueClickListener(id, this.valueId));
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * propertyName shows the attribute name; valueLayout receives the value labels that are built
     * at bind time.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView propertyName;
        FlowLayout valueLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            propertyName = (TextView) itemView.findViewById(R.id.tv_property_name);
            valueLayout = (FlowLayout) itemView.findViewById(R.id.myviewgroup);
        }
    }


    /**
     * 属性值点击监听器
     */
    class ValueClickListener implements View.OnClickListener {
        private String typeId;
        private String[] valueId;

        public ValueClickListener(String typeId, String[] valueId) {
            this.typeId = typeId;
            this.valueId = valueId;
        }


        @Override
        public void onClick(View v) {
            // The tag is the row's TextView array set during bind, not the int index set first.
            TextView[] tvs = (TextView[]) v.getTag();
            TextView view = (TextView) v;
            for (int i = 0; i < tvs.length; i++) {
                // Index i lines up with valueId[i] because both arrays were filled in the same
                // loop order.
                if (view.equals(tvs[i])) {
                    //存属性id键值对
                    selectProMap.put(typeId, valueId[i]);
                    setSelectProMap(selectProMap);
                    // Only the map changes here. Label colours are set during bind from the
                    // attribute's valueId.
                    listener.refresh();
                }
            }
        }
    }

    public interface RefreshListener {
        void refresh();
    }

    public void setListener(RefreshListener listener) {
        this.listener = listener;
    }
}
