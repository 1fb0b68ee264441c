/*
 * Popup counterpart of the list dialog: subclasses provide the rows and the class-to-layout and
 * layout-to-holder maps, and the constructor builds a CommonRecycleViewAdapter over them. The
 * window passes itself to the adapter both as template and as observable receiver, so subclasses
 * react to row events by overriding observable. getAdapterData exposes the same row list, so a
 * subclass can read an entry by position before removing it.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.widget.BasePopupwindow;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;
import cn.lanmevel.elmsc.widget.adapter.CommonRecycleViewAdapter;
import cn.lanmevel.elmsc.widget.adapter.DividerItemDecoration;

import java.util.List;
import java.util.Map;

import rx.Observable;

public abstract class ListPopupWindow extends BasePopupwindow implements CommonRecycleViewAdapter.AdapterObservable, CommonRecycleViewAdapter.AdapterTemplate {

    @Bind(R.id.ryView)
    protected RecyclerView ryView;
    @Bind(R.id.tvTitle)
    protected TextView tvTitle;
    private CommonRecycleViewAdapter adapter;
    private List<Object> datas;

    /**
     * The views are used straight after super(context), so BasePopupwindow's constructor must have
     * bound them. getDatas and titleVisible run before any subclass fields are initialized.
     */
    public ListPopupWindow(Context context) {
        super(context);
        if (titleVisible()) {
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        datas = getDatas();
        adapter = new CommonRecycleViewAdapter(context, datas, this, this);
        ryView.setLayoutManager(new LinearLayoutManager(context));
        ryView.addItemDecoration(DividerItemDecoration.createVerticalDivider(context, 1));
        ryView.setAdapter(adapter);
    }

    public abstract List<Object> getDatas();

    public List<Object> getAdapterData() {
        // Returns the list field itself, not a copy.
        return datas;
    }

    @Override
    public void observable(Observable<Object> observable) {
        //子类重写
    }

    @Override
    protected int getHeight() {
        return 600;
    }

    @Override
    protected int getWidth() {
        return 300;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.list_dialog;
    }

    protected boolean titleVisible() {
        return true;
    }

    @Override
    public abstract Map<Class<?>, Integer> getItemViewType();

    @Override
    public abstract SparseArray<Class<? extends BaseViewHolder>> getViewHolder();

    public void notifyDataChange() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    public void removeData(int position) {
        if (datas != null && datas.size() > position) {
            datas.remove(position);
            adapter.notifyItemRemoved(position);
            // After the single-row removal notice, every row is rebound as well, because rows
            // after the removed one shift down by one. For example, removing position 1 of three
            // moves the old position 2 to position 1.
            notifyDataChange();
        }
    }
}
