/*
 * Lists recharge orders whose recharge succeeded, as one status view of the order list built on
 * the base fragment. The constructor sets the status that pull-down and load-more reuse, and the
 * first load asks for page 1. The parameter map sends status 3.
 */
package cn.lanmevel.elmsc.home.fuelcard.fragment;

import cn.lanmevel.elmsc.home.fuelcard.RechargeOrderActivity;
import cn.lanmevel.elmsc.home.fuelcard.m.RechargeOrderListEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 充值成功的油卡订单
 */

public class RechargeSuccessOrderFragment extends RechargeOrderBaseFragment {

    public RechargeSuccessOrderFragment() {
        this.status = RechargeOrderActivity.OrderStatus.rechargeSuccess;
    }

    @Override
    protected void dataLoad() {
        presenter.getDatas(RechargeOrderActivity.OrderStatus.rechargeSuccess, 1);
    }

    @Override
    public Map<String, Object> getParameters(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        map.put("status", 3);
        return map;
    }

    @Override
    public void onCompleted(RechargeOrderListEntity entity) {
        refresh(entity);
    }
}
