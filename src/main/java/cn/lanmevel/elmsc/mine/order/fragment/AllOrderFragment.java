/*
 * Order-list fragment for the all-orders tab. Its status is set to all, a load asks the presenter
 * for page 1, and the request parameters carry the page, the shared size and a status of -1. Each
 * returned list is handed to refresh.
 */
package cn.lanmevel.elmsc.mine.order.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.lanmevel.elmsc.mine.order.OrderActivity;
import cn.lanmevel.elmsc.mine.order.m.OrderListEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 所有订单
 */
public class AllOrderFragment extends OrderBaseFragment {

    public AllOrderFragment() {
        super();
        this.status = OrderActivity.OrderStatus.all;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void dataLoad() {
        // Page 1 is always requested, so every load starts over from the first page.
        presenter.getDatas(OrderActivity.OrderStatus.all, 1);
    }

    @Override
    public Map<String, Object> getParameters(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        map.put("status", -1);
        return map;
    }

    @Override
    public void onCompleted(OrderListEntity data) {
        refresh(data);
    }
}
