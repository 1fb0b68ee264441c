/*
 * A popup list of saved user names, read from the string set stored under username_set. The list
 * adapter gets its rows from getDatas and its layouts and holders from the two maps. It reports
 * user actions through the observable. A chosen name is handed to the OnItemClick listener and
 * closes the window. A removal deletes the name from both the list and the stored set.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.content.Context;
import android.util.SparseArray;
import android.widget.LinearLayout;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.login.m.UserNameEntity;
import cn.lanmevel.elmsc.login.view.UserNameHolder;
import cn.lanmevel.elmsc.utils.SpUtils;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;
import cn.lanmevel.elmsc.widget.adapter.CommonRecycleViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observable;
import rx.functions.Action1;

public class UserNameWindow extends ListPopupWindow implements CommonRecycleViewAdapter.AdapterObservable,
        CommonRecycleViewAdapter.AdapterTemplate {

    private OnItemClick onItemClick;

    public UserNameWindow(Context context) {
        super(context);

    }


    @Override
    public List<Object> getDatas() {
        // A null set, for example when nothing has been stored, yields an empty list; the rows
        // follow the set's iteration order.
        Set<String> userSet = SpUtils.getStringSet(getContext(), "username_set");
        List<Object> list = new ArrayList<>();
        if (userSet != null)
            for (String s : userSet) {
                UserNameEntity entity = new UserNameEntity();
                entity.name = s;
                list.add(entity);
            }

        return list;
    }

    @Override
    protected int getHeight() {
        return LinearLayout.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getWidth() {
        return LinearLayout.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected boolean titleVisible() {
        return false;
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        // Each row class maps to a layout id, and getViewHolder must use that same id as its key
        // to find the holder class.
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(UserNameEntity.class, R.layout.user_name_item);
        return map;
    }

    @Override
    public SparseArray<Class<? extends BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends BaseViewHolder>> array = new SparseArray<>();
        array.put(R.layout.user_name_item, UserNameHolder.class);
        return array;
    }

    @Override
    public void observable(Observable<Object> observable) {
        observable.subscribe(new Action1<Object>() {
            @Override
            public void call(Object object) {
                // an Integer is the position of an item to remove, a String a chosen user name
                if (object instanceof Integer) {
                    final int position = (int) object;
                    // The set is read again here, so the name is removed from the current stored
                    // copy before that copy is written back.
                    Set<String> userSet = SpUtils.getStringSet(getContext(), "username_set");
                    userSet.remove(((UserNameEntity) getAdapterData().get(position)).name);
                    // The name is read from the adapter before removeData, since afterwards the
                    // position no longer refers to that row.
                    removeData(position);
                    SpUtils.putStringSet(getContext(), "username_set", userSet);
                    if (onItemClick != null) {
                        onItemClick.onItemRemove();
                    }

                    // Once the last name is removed, the now empty list is closed rather than left
                    // open.
                    if (userSet.size() == 0) {
                        dismiss();
                    }
                } else if (object instanceof String) {
                    String name = object.toString();
                    if (onItemClick != null)
                        onItemClick.onItemClick(name);
                    dismiss();
                }


            }
        });
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onItemClick(String name);

        void onItemRemove();
    }
}
