/*
 * Shows the fuel card numbers saved under the "fuelcard_num_set" preference key as a popup list
 * that sizes to its content, with a clear-history link added below the rows. getDatas turns each
 * stored string into a FuelCardRechargeNumEntity row, and the type and holder maps route those
 * rows to the item_fuelcard_recharge_num layout. Events arriving through observable either delete
 * one number from both the list and the stored set, or hand a picked number to the listener.
 * Clearing, picking, and removing the last number all close the popup.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.content.Context;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.fuelcard.holder.FuelCardRechargeNumHolder;
import cn.lanmevel.elmsc.home.fuelcard.m.FuelCardRechargeNumEntity;
import cn.lanmevel.elmsc.utils.SpUtils;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observable;
import rx.functions.Action1;

public class FuelCardRechargeListWindow extends BaseRechargeListPopupWindow {
    /**
     * Receives picks and removals. It stays null until setOnItemClick is called, and every
     * callback site checks it for null first.
     */
    private UserNameWindow.OnItemClick onItemClick;

    public interface OnItemClick {
        void onItemClick(String num);

        void onItemRemove();
    }

    public FuelCardRechargeListWindow(Context context) {
        super(context);
        //增加清除历史
        TextView tvClear = new TextView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, ScreenUtils.dip2px(11), 0, ScreenUtils.dip2px(11));
        tvClear.setLayoutParams(params);
        tvClear.setGravity(Gravity.RIGHT);
        tvClear.setPadding(0, 0, ScreenUtils.dip2px(12), 0);
        tvClear.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvClear.setTextColor(context.getResources().getColor(R.color.color_007aff));
        tvClear.setText("清除历史记录");
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the stored set and writes it back under the same key, so the next
                // getDatas builds no rows. The popup then closes without notifying the listener.
                Set<String> set = SpUtils.getStringSet(getContext(), "fuelcard_num_set");
                set.clear();
                SpUtils.putStringSet(getContext(), "fuelcard_num_set", set);
                dismiss();
            }
        });
        addEndView(tvClear);
    }

    @Override
    protected int getHeight() {
        return LinearLayout.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getWidth() {
        return LinearLayout.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public List<Object> getDatas() {
        // Rows follow the stored set's iteration order. A null set gives an empty list rather than
        // failing.
        Set<String> set = SpUtils.getStringSet(getContext(), "fuelcard_num_set");
        List<Object> datas = new ArrayList<>();
        if (set != null) {
            Iterator<String> iterator = set.iterator();
            while (iterator.hasNext()) {
                FuelCardRechargeNumEntity entity = new FuelCardRechargeNumEntity();
                String next = iterator.next();
                entity.num = next;
                datas.add(entity);
            }
        }
        return datas;
    }

    @Override
    public void observable(Observable<Object> observable) {
        observable.subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (o instanceof Integer) {//删除条目
                    int index = (int) o;
                    Set<String> set = SpUtils.getStringSet(getContext(), "fuelcard_num_set");
                    // The number is read before removeData shifts the rows, so the index still
                    // points at the tapped entry. With rows A, B, C and index 1, B leaves both the
                    // set and the list, leaving A, C.
                    set.remove(((FuelCardRechargeNumEntity) getAdapterData().get(index)).num);
                    removeData(index);
                    SpUtils.putStringSet(getContext(), "fuelcard_num_set", set);
                    if (onItemClick != null) {
                        onItemClick.onItemRemove();
                    }
                    // Closes once the last number is gone: removing the only entry leaves size 0,
                    // and the popup dismisses.
                    if (set.size() == 0) {
                        dismiss();
                    }
                } else if (o instanceof String) {
                    String num = o.toString();
                    if (onItemClick != null) {
                        onItemClick.onItemClick(num);
                    }
                    // A picked number always closes the popup, whether or not a listener is set.
                    dismiss();
                }
            }
        });
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        // The entity class keys the layout id here, and that same layout id keys the holder class
        // in getViewHolder, so both maps must use the same id.
        map.put(FuelCardRechargeNumEntity.class, R.layout.item_fuelcard_recharge_num);
        return map;
    }

    @Override
    public SparseArray<Class<? extends BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends BaseViewHolder>> array = new SparseArray<>();
        array.put(R.layout.item_fuelcard_recharge_num, FuelCardRechargeNumHolder.class);
        return array;
    }

    public void setOnItemClick(UserNameWindow.OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

}
