/*
 * Shows orders in a vertical RecyclerView through CommonRecycleViewAdapter, with a single row
 * type: OrderEntity items use the order_item layout and OrderHolder. The adapter is created in
 * onCreate over the datas list, the view is bound in onCreateView, and onActivityCreated connects
 * the adapter. onActivityCreated runs after onCreateView, so rvList is already bound when the
 * layout manager, divider and adapter are set.
 */
package cn.lanmevel.elmsc.mine.order.fragment;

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
import cn.lanmevel.elmsc.mine.order.m.OrderEntity;
import cn.lanmevel.elmsc.mine.order.v.OrderHolder;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;
import cn.lanmevel.elmsc.widget.adapter.CommonRecycleViewAdapter;
import cn.lanmevel.elmsc.widget.adapter.DividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class OrderFragment extends Fragment implements CommonRecycleViewAdapter.AdapterTemplate {
    @Bind(R.id.rvList)
    RecyclerView rvList;
    private List<Object> datas = new ArrayList<>();
    CommonRecycleViewAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is attached by onCreate, so getContext is available here. The fragment
        // itself is the template that supplies the row layouts and holders.
        adapter = new CommonRecycleViewAdapter(getContext(), datas, this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_list, null);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.addItemDecoration(DividerItemDecoration.createVerticalDivider(getContext(), 10));
        rvList.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears rvList so the fragment, which can outlive its view, does not keep the destroyed
        // view.
        ButterKnife.unbind(this);
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(OrderEntity.class, R.layout.order_item);
        return map;
    }

    @Override
    public SparseArray<Class<? extends BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends BaseViewHolder>> sViewHolders = new SparseArray<>();
        sViewHolders.put(R.layout.order_item, OrderHolder.class);
        return sViewHolders;
    }
}
