/*
 * Shows a list of gift exchange entries in a RecyclerView. onCreate builds nine sample items in a
 * fixed order and wraps them in a CommonRecycleViewAdapter. onCreateView inflates the list layout
 * and binds rvList, and onActivityCreated attaches a layout manager, a divider and the adapter. As
 * the adapter's template, the fragment supplies two maps: one leads from an item's class to a
 * layout id, and the other from that layout id to a view holder class. The data and adapter live
 * as long as the fragment, while rvList is bound and cleared with each view.
 */
package cn.lanmevel.elmsc.mine.exchange.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.mine.exchange.m.CanExchangeEntity;
import cn.lanmevel.elmsc.mine.exchange.m.DisableExchangeEntity;
import cn.lanmevel.elmsc.mine.exchange.m.DividerEntity;
import cn.lanmevel.elmsc.mine.exchange.m.WaitExchangeEntity;
import cn.lanmevel.elmsc.mine.exchange.v.CanExchangeHolder;
import cn.lanmevel.elmsc.mine.exchange.v.DisableExchangeHolder;
import cn.lanmevel.elmsc.mine.exchange.v.DividerHolder;
import cn.lanmevel.elmsc.mine.exchange.v.WaitExchangeHolder;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;
import cn.lanmevel.elmsc.widget.adapter.CommonRecycleViewAdapter;
import cn.lanmevel.elmsc.widget.adapter.DividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GiftExchangeFragment extends Fragment implements CommonRecycleViewAdapter.AdapterTemplate {
    @Bind(R.id.rvList)
    RecyclerView rvList;

    /**
     * Item order is one CanExchangeEntity, a divider, four WaitExchangeEntity, a divider, then two
     * DisableExchangeEntity, nine in all. Each item's class is one of the keys in getItemViewType.
     */
    private List<Object> datas = new ArrayList<>();
    CommonRecycleViewAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hard-coded sample items for the list
        CanExchangeEntity canEntity = new CanExchangeEntity();
        canEntity.name = "【赠品】示例超市晶源高浓缩洗衣液1L装国际明星温碧霞代言温碧霞代言温碧霞代言温碧霞代言温碧霞代言温碧霞代言温碧霞代言";
        canEntity.attr = "西施柚亮肤净颜面膜30gx8片 美白淡斑\n补水保湿 富含维C";
        canEntity.count = 3;
        canEntity.price = "318.00";
        canEntity.orderNumber = "123456789";
        datas.add(canEntity);

        DividerEntity dividerEntity = new DividerEntity();
        datas.add(dividerEntity);

        for (int i = 0; i < 4; i++) {
            WaitExchangeEntity waitEntity = new WaitExchangeEntity();
            waitEntity.name = "【赠品】示例超市晶源高浓缩洗衣液1L装国际明星温碧霞代言温碧霞代言温碧霞代言温碧霞代言温碧霞代言温碧霞代言温碧霞代言";
            waitEntity.attr = "西施柚亮肤净颜面膜30gx8片 美白淡斑\n补水保湿 富含维C";
            waitEntity.count = 3;
            waitEntity.price = "318.00";
            waitEntity.orderNumber = "123456789";
            datas.add(waitEntity);
        }

        DividerEntity dividerEntity2 = new DividerEntity();
        datas.add(dividerEntity2);

        for (int i = 0; i < 2; i++) {
            DisableExchangeEntity disableEntity = new DisableExchangeEntity();
            disableEntity.name = "【赠品】示例超市晶源高浓缩洗衣液1L装国际明星温碧霞代言温碧霞代言温碧霞代言温碧霞代言温碧霞代言温碧霞代言温碧霞代言";
            disableEntity.attr = "西施柚亮肤净颜面膜30gx8片 美白淡斑\n补水保湿 富含维C";
            disableEntity.count = 3;
            disableEntity.price = "318.00";
            disableEntity.orderNumber = "123456789";
            datas.add(disableEntity);
        }

        // Passing this makes the fragment the adapter's template. The adapter is built before any
        // view exists and is set on the new RecyclerView if the view is recreated.
        adapter = new CommonRecycleViewAdapter(getContext(), datas, this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so the root's XML layout params are not
        // resolved against container.
        View view = inflater.inflate(R.layout.activity_list, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so rvList is already bound. The divider decoration is added to
        // the new RecyclerView each time a view is created.
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.addItemDecoration(DividerItemDecoration.createVerticalDivider(getContext(), 1));
        rvList.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls rvList so the destroyed view is no longer referenced; datas and adapter
        // stay.
        ButterKnife.unbind(this);
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> result = new HashMap<>();
        result.put(WaitExchangeEntity.class, R.layout.wait_exchange_item);
        result.put(CanExchangeEntity.class, R.layout.can_exchange_item);
        result.put(DisableExchangeEntity.class, R.layout.disable_exchange_item);
        result.put(DividerEntity.class, R.layout.divider_exchange);
        return result;
    }

    @Override
    public SparseArray<Class<? extends BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends BaseViewHolder>> result = new SparseArray<>();
        result.put(R.layout.wait_exchange_item, WaitExchangeHolder.class);
        result.put(R.layout.can_exchange_item, CanExchangeHolder.class);
        result.put(R.layout.disable_exchange_item, DisableExchangeHolder.class);
        result.put(R.layout.divider_exchange, DividerHolder.class);
        return result;
    }
}
