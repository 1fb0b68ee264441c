/*
 * Abstract popup that shows a vertical list of mixed items between a header area and a footer
 * area. Subclasses supply the backing list through getDatas. Through the adapter template they
 * also say which layout each item class uses and which holder class each layout gets, and they
 * receive the adapter's event stream in observable. The constructor builds the adapter over that
 * list once, so later edits must change that same list, through getAdapterData or removeData,
 * followed by a notify call.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.widget.BasePopupwindow;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.utils.ViewHelper;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;
import cn.lanmevel.elmsc.widget.adapter.CommonRecycleViewAdapter;

import java.util.List;
import java.util.Map;

import rx.Observable;

public abstract class BaseRechargeListPopupWindow extends BasePopupwindow implements CommonRecycleViewAdapter.AdapterObservable, CommonRecycleViewAdapter.AdapterTemplate {
    @Bind(R.id.llTitleArea)
    LinearLayout mLlTitleArea;
    @Bind(R.id.llEndArea)
    LinearLayout mLlEndArea;
    @Bind(R.id.ryView)
    RecyclerView mRyView;
    @Bind(R.id.llWindow)
    LinearLayout mLlWindow;
    private CommonRecycleViewAdapter adapter;

    public void addRvItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        mRyView.addItemDecoration(itemDecoration);
    }

    /**
     * The same list object the adapter is built with in the constructor.
     */
    private List<Object> datas;

    public void addTitleView(View view) {
        mLlTitleArea.addView(view);
    }

    public void addEndView(View view) {
        mLlEndArea.addView(view);
    }

    public List<Object> getAdapterData() {
        return datas;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recharge_list_dialog;
    }


    public BaseRechargeListPopupWindow(Context context) {
        super(context);
        // mLlWindow, and mRyView below, must already be bound by the time super(context) returns,
        // because this constructor dereferences them directly.
        mLlWindow.setBackgroundDrawable(ViewHelper.setGradientDr(context, ScreenUtils.dip2px(0.5f), 0, R.color.color_c6c6c6, R.color.white));
        // getDatas is called from the base constructor, before the subclass's own field
        // initializers and constructor body have run, so implementations must not depend on them.
        datas = getDatas();
        adapter = new CommonRecycleViewAdapter(context, datas, this, this);
        mRyView.setLayoutManager(new LinearLayoutManager(context));
        mRyView.setAdapter(adapter);
    }


    public void notifyDataChange() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public abstract Map<Class<?>, Integer> getItemViewType();

    @Override
    public abstract SparseArray<Class<? extends BaseViewHolder>> getViewHolder();

    @Override
    public abstract void observable(Observable<Object> observable);

    public abstract List<Object> getDatas();

    /**
     * Removes an item only when the list exists and the index is below its size; a null list or an
     * index at or past the end changes nothing.
     */
    public void removeData(int position) {
        if (datas != null && datas.size() > position) {
            datas.remove(position);
            adapter.notifyItemRemoved(position);
            notifyDataChange();
        }
    }
}
