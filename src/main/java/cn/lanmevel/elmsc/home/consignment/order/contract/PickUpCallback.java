/*
 * Declares the request URL, parameters, response class and outcome callbacks for the single
 * pick-up action, mirroring the pick-up group of the broader order-action interface.
 */
package cn.lanmevel.elmsc.home.consignment.order.contract;

import cn.lanmevel.elmsc.home.consignment.order.m.OrderPickUpEntity;

import java.util.Map;

public interface PickUpCallback extends com.moselin.rmlib.mvp.view.BaseView {
    /**
     * 取件
     */
    String getPickUpUrlAction();

    Map<String, Object> getPickUpParameters(String orderCode);

    Class<OrderPickUpEntity> getPickUpClass();

    void onPickUpCompleted(OrderPickUpEntity entity);

    void onPickUpError(int httpCode, String errorMessage);
}
