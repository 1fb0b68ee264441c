/*
 * Shows a vertical list of network contacts, filled with ten NetworksEntity items built in
 * onCreate; getPresenter returns null. The activity is its own adapter template. getItemViewType
 * maps the entity class to the networks_item layout, and getViewHolder maps that layout to
 * NetworksViewHolder. Together they let the adapter go from an item's class to a layout, and from
 * that layout to a holder.
 */
package cn.lanmevel.elmsc.mine.networks;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.mine.networks.m.NetworksEntity;
import cn.lanmevel.elmsc.mine.networks.v.NetworksViewHolder;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;
import cn.lanmevel.elmsc.widget.adapter.CommonRecycleViewAdapter;
import cn.lanmevel.elmsc.widget.adapter.DividerItemDecoration;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetworksActivity extends BaseActivity implements CommonRecycleViewAdapter.AdapterTemplate {

    @Bind(R.id.rvList)
    RecyclerView rvList;

    /**
     * Typed as List<Object> so the adapter can choose a layout by each element's class; every
     * element added here is a NetworksEntity.
     */
    private List<Object> datas = new ArrayList<>();
    CommonRecycleViewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        NetworksEntity e;
        // Item i gets the name prefix followed by i and a wealth of 100 + 10i, so the ten rows run
        // from 100 at i=0 to 190 at i=9.
        for (int i = 0; i < 10; i++) {
            e = new NetworksEntity();
            e.name = "用户名" + i;
            e.wealth = 100 + i * 10;
            datas.add(e);
        }
        adapter = new CommonRecycleViewAdapter(this, datas, this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.addItemDecoration(DividerItemDecoration.createVerticalDivider(this, 1));
        rvList.setAdapter(adapter);
    }


    @Override
    public View getTitleBar() {
        return createTitleBar().setTitle("我的人脉").setLeftDrawable(R.mipmap.icon_return);
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }


    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(NetworksEntity.class, R.layout.networks_item);
        return map;
    }

    @Override
    public SparseArray<Class<? extends BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends BaseViewHolder>> array = new SparseArray<>();
        array.put(R.layout.networks_item, NetworksViewHolder.class);
        return array;
    }
}
