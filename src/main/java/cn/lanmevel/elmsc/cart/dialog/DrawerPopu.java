/*
 * Full-screen popup that lists category drawer items and reports which one was tapped. The
 * constructor makes a tap on the root layout close the popup, and it creates the adapter over an
 * empty list. setdrawerDate then fills that same list and attaches the adapter. A tap on a row
 * marks it selected, closes the popup and passes the row index to the listener given through
 * setListener.
 */
package cn.lanmevel.elmsc.cart.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.widget.BasePopupwindow;
import cn.lanmevel.elmsc.category.adapter.CategoryDrawerAdapter;
import cn.lanmevel.elmsc.category.m.CategoryDrawEntity;

import java.util.ArrayList;
import java.util.List;

public class DrawerPopu extends BasePopupwindow {
    @Bind(R.id.rlParent)
    RelativeLayout rlParent;
    private Context context;
    private CategoryDrawerAdapter adapter;
    private CategoryDrawEntity entity;
    /**
     * Shared with the adapter by reference, so items added here show up in the list without
     * building a new adapter.
     */
    private List<CategoryDrawEntity.CategoryDrawItem> drawdate;
    private DrawerItemListener listener;
    @Bind(R.id.listview_item)
    ListView listviewItem;

    public DrawerPopu(Context context) {
        super(context);
        this.context = context;
        rlParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        drawdate = new ArrayList<>();
        adapter = new CategoryDrawerAdapter(context, drawdate);
    }

    public void setdrawerDate(CategoryDrawEntity entity) {
        // Appends rather than replaces: two calls with three items each leave six rows.
        drawdate.addAll(entity.data);
        listviewItem.setAdapter(adapter);
        listviewItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.setSelectItem(position);
                adapter.notifyDataSetChanged();
                dismiss();
                // Runs after dismiss(). setListener must have been called before the first tap,
                // because listener is used here without a check.
                listener.DrawerItem(position);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.drawer_popu;


    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public void setListener(DrawerItemListener listener) {
        this.listener = listener;
    }

    //接口
    public interface DrawerItemListener {
        void DrawerItem(int position);
    }
}
