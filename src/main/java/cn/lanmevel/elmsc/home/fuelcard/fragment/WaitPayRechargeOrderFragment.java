/*
 * Lists recharge orders waiting for payment, as one status view of the order list that uses the
 * base fragment for paging and display. The constructor sets the status that refresh and load-more
 * reuse, and the first load asks the presenter for page 1. The parameter map sends status 1.
 */
package cn.lanmevel.elmsc.home.fuelcard.fragment;

import cn.lanmevel.elmsc.home.fuelcard.RechargeOrderActivity;
import cn.lanmevel.elmsc.home.fuelcard.m.RechargeOrderListEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 待充值支付的油卡订单
 */

public class WaitPayRechargeOrderFragment extends RechargeOrderBaseFragment {

    public WaitPayRechargeOrderFragment() {
        this.status = RechargeOrderActivity.OrderStatus.waitPay;
    }

    @Override
    protected void dataLoad() {
        presenter.getDatas(RechargeOrderActivity.OrderStatus.waitPay, 1);
    }

    @Override
    public Map<String, Object> getParameters(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        map.put("status", 1);
        return map;
    }

    @Override
    public void onCompleted(RechargeOrderListEntity entity) {
        refresh(entity);
    }
}
