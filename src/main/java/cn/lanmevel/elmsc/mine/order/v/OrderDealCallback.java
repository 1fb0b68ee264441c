/*
 * Defines the contract a host implements for order actions: confirming receipt, cancelling,
 * reminding to ship and buying again. For each action the host returns an endpoint path and
 * receives a completion callback. getParameters builds the request from an order code, and
 * getEClass names the class the response is parsed into.
 */
package cn.lanmevel.elmsc.mine.order.v;

import cn.lanmevel.elmsc.mine.order.m.OrderDealEntity;

import com.moselin.rmlib.mvp.view.BaseView;

import java.util.Map;

/**
 * 订单处理操作回调接口
 */

public interface OrderDealCallback extends BaseView {
    /**
     * 返回处理订单的参数
     */
    Map<String, Object> getParameters(String orderCode);

    /**
     * 返回处理结果
     */
    void onCompleted(OrderDealEntity entity);

    void startActivity();

    String getSureAction();

    void onSureCompleted(OrderDealEntity entity);

    String getCancelAction();

    void onCancelCompleted(OrderDealEntity entity);

    String getRemindAction();

    void onRemindCompleted(OrderDealEntity entity);

    boolean isInOrderFragment();

    /**
     * 返回解析的类对象
     */
    Class<OrderDealEntity> getEClass();

    String getBuyAgainAction();

    void onBuyAgainCompleted(OrderDealEntity entity);
}
