/*
 * Unsettled tab of the consignment orders: the constructor fixes status to unSettlement, and list
 * replies and failures pass straight through to the base refreshData and refreshError.
 */
package cn.lanmevel.elmsc.home.consignment.order.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.lanmevel.elmsc.home.consignment.order.ConsignOrderActivity;
import cn.lanmevel.elmsc.home.consignment.order.m.ConsignOrderEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * function:未结算
 */

public class UnSettlementFragment extends ConsignOrderBaseFragment {

    public UnSettlementFragment() {
        status = ConsignOrderActivity.ConsignTabType.unSettlement;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void dataLoad() {
        // Goes to the presenter for page 1 without the refresh listener, so the base class's Page
        // and isRefresh keep whatever they hold.
        presenter.getConsignOrderList(ConsignOrderActivity.ConsignTabType.unSettlement,1);
    }

    @Override
    public Map<String, Object> getParameters(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // Pages of 20 orders; status 3 is the value that separates this tab's request from the
        // other two.
        map.put("pageSize", 20);
        map.put("status", 3);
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
