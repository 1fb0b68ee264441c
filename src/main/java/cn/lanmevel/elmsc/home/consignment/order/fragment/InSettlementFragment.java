/*
 * Settlement-in-progress tab of the consignment orders: the constructor fixes status to
 * inSettlement, and list replies and failures go straight to the base refreshData and
 * refreshError.
 */
package cn.lanmevel.elmsc.home.consignment.order.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.lanmevel.elmsc.home.consignment.order.ConsignOrderActivity;
import cn.lanmevel.elmsc.home.consignment.order.m.ConsignOrderEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * function:结算中
 */

public class InSettlementFragment extends ConsignOrderBaseFragment {

    public InSettlementFragment() {
        status = ConsignOrderActivity.ConsignTabType.inSettlement;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void dataLoad() {
        // Requests page 1 directly, not through the refresh listener, so the base class's Page and
        // isRefresh keep their current values.
        presenter.getConsignOrderList(ConsignOrderActivity.ConsignTabType.inSettlement,1);
    }

    @Override
    public Map<String, Object> getParameters(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // Pages of 20 orders; status 4 is the only field that differs among the three tab
        // fragments.
        map.put("pageSize", 20);
        map.put("status", 4);
        return map;
    }

    @Override
    public void onCompleted(ConsignOrderEntity data) {
        refreshData(data);
    }

    @Override
    public void onConsignOrderListError() {
        refreshError();
    }

}
