/*
 * Contract for an order action request whose URL depends on the action type, with parameters built
 * from the order number and order id.
 */
package cn.lanmevel.elmsc.home.fuelcard.view;

import cn.lanmevel.elmsc.home.fuelcard.m.RechargeOrderDealEntity;
import com.moselin.rmlib.mvp.view.BaseView;

import java.util.Map;

public interface OrderDealView extends BaseView {
    Map<String, Object> getParameters(String orderNO, int orderId);
    // 0:取消  1：删除
    String getUrlAction(int type);
    Class<RechargeOrderDealEntity> getEClass();
    void onCompleted(RechargeOrderDealEntity entity);
}
