/*
 * Lists the products of one order that have not been reviewed yet. The order arrives in the
 * "datas" extra. refresh copies the order code onto each product and keeps only unreviewed ones in
 * goods, the list behind a RecycleAdapter whose row layout and holder come from the two template
 * methods. A result coming back from the review screen removes the returned product from the list.
 */
package cn.lanmevel.elmsc.mine.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.mine.order.m.OrderEntity;
import cn.lanmevel.elmsc.mine.order.v.OrderEvaluateHolder;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;
import cn.lanmevel.elmsc.widget.adapter.CommonRecycleViewAdapter;
import cn.lanmevel.elmsc.widget.adapter.DividerItemDecoration;
import cn.lanmevel.elmsc.widget.adapter.RecycleAdapter;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 待评价Activity
 */

public class OrderEvaluateActivity extends BaseActivity implements CommonRecycleViewAdapter.AdapterTemplate {
    @Bind(R.id.rvList)
    RecyclerView mRecycler;
    /**
     * The list passed to the adapter; refresh and onActivityResult change it and then call
     * notifyDataSetChanged.
     */
    private ArrayList<OrderEntity.GoodsBean> goods = new ArrayList<>();
    private RecycleAdapter adapter;
    private OrderEntity data;
    private Handler handler = new Handler();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        data = getIntent().getParcelableExtra("datas");
        // Without the extra the list is never set up and adapter stays null.
        if (data != null) {
            initList();
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public View getTitleBar() {
        return createTitleBar().setTitle(R.string.evaluate).setLeftDrawable(R.mipmap.icon_return);
    }

    private void initList() {
        adapter = new RecycleAdapter(this, goods, this);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.addItemDecoration(DividerItemDecoration.createVerticalDivider(this, 20));
        mRecycler.setAdapter(adapter);
        refresh(data);
    }

    public void refresh(OrderEntity data) {
        // Needs the adapter that initList creates, and appends to goods without clearing it.
        // Example: an order with three products, one already commented, adds two rows, each
        // stamped with the order's code.
        for (OrderEntity.GoodsBean bean : data.data.prodList) {
            bean.orderCode = data.data.code;
            if (!bean.commentted) {
                goods.add(bean);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        // The layout id is the key that links this map to the holder map in getViewHolder.
        map.put(OrderEntity.GoodsBean.class, R.layout.item_order_evaluate);
        return map;
    }

    @Override
    public SparseArray<Class<? extends BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends BaseViewHolder>> holderMap = new SparseArray<>();
        holderMap.put(R.layout.item_order_evaluate, OrderEvaluateHolder.class);
        return holderMap;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results with request code 1 are handled, and the product returned under
        // "completed" is removed from goods.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    OrderEntity.GoodsBean parcelableExtra = data.getParcelableExtra("completed");
                    if (parcelableExtra != null) {
                        goods.remove(parcelableExtra);
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }

    }
}
