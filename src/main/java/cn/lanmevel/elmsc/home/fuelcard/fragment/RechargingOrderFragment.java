/*
 * Lists orders still being recharged as one status view of the order list; paging, display and
 * button actions all come from the base fragment. The constructor fixes the status used for later
 * pages. The parameter map sends status 2 with page and size.
 */
package cn.lanmevel.elmsc.home.fuelcard.fragment;

import cn.lanmevel.elmsc.home.fuelcard.RechargeOrderActivity;
import cn.lanmevel.elmsc.home.fuelcard.m.RechargeOrderListEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 充值中的油卡订单
 */

public class RechargingOrderFragment extends RechargeOrderBaseFragment {

    public RechargingOrderFragment() {
        this.status = RechargeOrderActivity.OrderStatus.recharging;
    }

    @Override
    protected void dataLoad() {
        presenter.getDatas(RechargeOrderActivity.OrderStatus.recharging, 1);
    }

    @Override
    public Map<String, Object> getParameters(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        map.put("status", 2);
        return map;
    }

    @Override
    public void onCompleted(RechargeOrderListEntity entity) {
        refresh(entity);
    }
}
