/*
 * Shows a vertical, divided list of entries that are built locally in onCreate, with no presenter.
 * The activity also acts as the adapter's template: getItemViewType maps each data class to a
 * layout, and getViewHolder maps that layout to a holder class. A RiceEntity is therefore drawn
 * with income_expenses_item through RiceViewHolder.
 */
package cn.lanmevel.elmsc.mine.rice;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.mine.rice.m.RiceEntity;
import cn.lanmevel.elmsc.mine.rice.v.RiceViewHolder;
import cn.lanmevel.elmsc.utils.TimeUtils;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;
import cn.lanmevel.elmsc.widget.adapter.CommonRecycleViewAdapter;
import cn.lanmevel.elmsc.widget.adapter.DividerItemDecoration;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 作用：饭粒
 */

public class RiceActivity extends BaseActivity implements CommonRecycleViewAdapter.AdapterTemplate {
    @Bind(R.id.tvRiceValue)
    TextView tvRiceValue;
    @Bind(R.id.tvUseHelper)
    TextView tvUseHelper;
    @Bind(R.id.rvList)
    RecyclerView rvList;

    /**
     * Holds the rows handed to the adapter; only RiceEntity has a layout mapping in
     * getItemViewType.
     */
    private List<Object> datas = new ArrayList<>();
    CommonRecycleViewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rice);

        // Adds ten sample entries with values 100, 110, up to 190 (100 + i * 10), all stamped with
        // the current time.
        for (int i = 0; i < 10; i++) {
            RiceEntity entity = new RiceEntity();
            entity.name = "购买【商品名称商品名称商品名称】支出";
            entity.value = 100 + i * 10;
            entity.time = TimeUtils.getTime(System.currentTimeMillis());
            datas.add(entity);
        }
        // The adapter gets this activity as its template, so the two mapping methods below decide
        // how rows are inflated and bound.
        adapter = new CommonRecycleViewAdapter(this, datas, this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.addItemDecoration(DividerItemDecoration.createVerticalDivider(this, 1));
        rvList.setAdapter(adapter);
    }


    @Override
    public View getTitleBar() {
        return createTitleBar().setLeftDrawable(R.mipmap.icon_return);
    }

    /**
     * The activity has no presenter.
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    /**
     * Bound to tvUseHelper's click through the binder; its body is empty, so a click has no
     * effect.
     */
    @OnClick(R.id.tvUseHelper)
    public void onClick() {
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> data = new HashMap<>();
        data.put(RiceEntity.class, R.layout.income_expenses_item);
        return data;
    }

    @Override
    public SparseArray<Class<? extends BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends BaseViewHolder>> data = new SparseArray<>();
        // The key matches the layout id used in getItemViewType, linking the two maps.
        data.put(R.layout.income_expenses_item, RiceViewHolder.class);
        return data;
    }
}
