/*
 * List contract whose parameters and completion both carry the order status, letting one view
 * serve several statuses and match each result to the status it was requested for.
 */
package cn.lanmevel.elmsc.home.fuelcard.view;

import cn.lanmevel.elmsc.home.fuelcard.RechargeOrderActivity;
import cn.lanmevel.elmsc.home.fuelcard.m.RechargeOrderListEntity;
import com.moselin.rmlib.mvp.view.DataCallback;

import java.util.Map;

public interface RechargeOrderListView extends DataCallback<RechargeOrderListEntity> {
    Map<String, Object> getParameters(RechargeOrderActivity.OrderStatus orderStatus, int page);
    void onCompleted(RechargeOrderActivity.OrderStatus orderStatus, RechargeOrderListEntity entity);
}
