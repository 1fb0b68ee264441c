/*
 * Shows a vertical, divided list of detail records loaded through the presenter. onCreate attaches
 * an adapter over the empty datas list, then calls getIntegralDetail. refresh appends the content
 * items of a result and tells the adapter to redraw. The two AdapterTemplate methods tie
 * IntegralEntity.IntegralDetailItem to its row layout and holder.
 */
package cn.lanmevel.elmsc.mine.integral;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.mine.integral.m.IntegralEntity;
import cn.lanmevel.elmsc.mine.integral.presenter.IntegralDetailPresenter;
import cn.lanmevel.elmsc.mine.integral.view.IntegralDetailActivityView;
import cn.lanmevel.elmsc.mine.integral.view.IntegralDetailHolder;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;
import cn.lanmevel.elmsc.widget.adapter.CommonRecycleViewAdapter;
import cn.lanmevel.elmsc.widget.adapter.DividerItemDecoration;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntegralDetailActivity extends BaseActivity implements CommonRecycleViewAdapter.AdapterTemplate{

    @Bind(R.id.rvList)
    RecyclerView rvList;

    /**
     * Starts empty; items arrive only through refresh.
     */
    private List<Object> datas = new ArrayList<>();

    CommonRecycleViewAdapter adapter;

    @Override
    protected BasePresenter getPresenter() {
        // Builds a new presenter per call; the cast in onCreate expects an
        // IntegralDetailPresenter.
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        // The adapter is built before getIntegralDetail is called, so a refresh caused by that
        // request finds it set.
        adapter = new CommonRecycleViewAdapter(this,datas,this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.addItemDecoration(DividerItemDecoration.createVerticalDivider(this,1));
        rvList.setAdapter(adapter);

        ((IntegralDetailPresenter)presenter).getIntegralDetail();
    }
    @Override
    public View getTitleBar() {
        return createTitleBar().setLeftDrawable(R.mipmap.icon_return)
                .setTitle("抵用券明细");
    }

    protected IntegralDetailPresenter createPresenter() {
        IntegralDetailPresenter presenter = new IntegralDetailPresenter();
        // A PostModel typed to IntegralEntity, the type refresh receives.
        presenter.setModelView(new PostModel<IntegralEntity>(),new IntegralDetailActivityView(this));
        return presenter;
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        // Items in datas must be IntegralDetailItem instances to match this map; the layout id is
        // also the key in getViewHolder.
        HashMap<Class<?>,Integer> map = new HashMap<>();
        map.put(IntegralEntity.IntegralDetailItem.class,R.layout.integral_detail_item);
        return map;
    }
    @Override
    public SparseArray<Class<? extends BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends BaseViewHolder>> array = new SparseArray<>();
        array.put(R.layout.integral_detail_item,IntegralDetailHolder.class);
        return array;
    }

    public void refresh(IntegralEntity data){
        if (data != null) {
            // Appends rather than replaces: a refresh with three items on top of five existing
            // ones shows eight rows. A null entity changes nothing.
            datas.addAll(data.data.content);
            adapter.notifyDataSetChanged();
        }


    }
}
