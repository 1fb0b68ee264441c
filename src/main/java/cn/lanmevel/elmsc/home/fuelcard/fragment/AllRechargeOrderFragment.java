/*
 * Shows every recharge order with no status filter, as one status view of the order list. Paging,
 * display and item actions come from the base fragment. The first load asks the shared presenter
 * for page 1, and the parameter map sends status -1 with page and size.
 */
package cn.lanmevel.elmsc.home.fuelcard.fragment;

import cn.lanmevel.elmsc.home.fuelcard.RechargeOrderActivity;
import cn.lanmevel.elmsc.home.fuelcard.m.RechargeOrderListEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 全部油卡订单
 */

public class AllRechargeOrderFragment extends RechargeOrderBaseFragment {

    public AllRechargeOrderFragment() {
        this.status = RechargeOrderActivity.OrderStatus.all;
    }

    @Override
    protected void dataLoad() {
        presenter.getDatas(RechargeOrderActivity.OrderStatus.all, 1);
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
    public void onCompleted(RechargeOrderListEntity entity) {
        refresh(entity);
    }
}
