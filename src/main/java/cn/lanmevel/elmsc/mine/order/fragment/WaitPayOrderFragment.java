/*
 * Sets up the inherited order-list fragment for orders awaiting payment. The constructor sets the
 * status, dataLoad requests page 1 of that status, getParameters builds the request map, and
 * responses go to the inherited refresh.
 */
package cn.lanmevel.elmsc.mine.order.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.lanmevel.elmsc.mine.order.OrderActivity;
import cn.lanmevel.elmsc.mine.order.m.OrderListEntity;

import java.util.HashMap;
import java.util.Map;

public class WaitPayOrderFragment extends OrderBaseFragment {

    public WaitPayOrderFragment() {
        status = OrderActivity.OrderStatus.waitPay;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void dataLoad(){
        presenter.getDatas(OrderActivity.OrderStatus.waitPay, 1);
    }

    @Override
    public Map<String, Object> getParameters(int index) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", index);
        params.put("size", size);
        params.put("status", 11);
        return params;
    }


    @Override
    public void onCompleted(OrderListEntity entity) {
        refresh(entity);
    }
}
