/*
 * Lists cancelled recharge orders as one status view of the order list, and reuses the base
 * fragment's paging, display and order actions. The constructor fixes the status that pull-down
 * and load-more reuse. The parameter map sends status 0 for this view.
 */
package cn.lanmevel.elmsc.home.fuelcard.fragment;

import cn.lanmevel.elmsc.home.fuelcard.RechargeOrderActivity;
import cn.lanmevel.elmsc.home.fuelcard.m.RechargeOrderListEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 已取消的油卡订单
 */

public class CancelledRechargeOrderFragment extends RechargeOrderBaseFragment {

    public CancelledRechargeOrderFragment() {
        this.status = RechargeOrderActivity.OrderStatus.cancelled;
    }

    @Override
    protected void dataLoad() {
        presenter.getDatas(RechargeOrderActivity.OrderStatus.cancelled, 1);
    }

    @Override
    public Map<String, Object> getParameters(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        map.put("status", 0);
        return map;
    }

    @Override
    public void onCompleted(RechargeOrderListEntity entity) {
        refresh(entity);
    }
}
