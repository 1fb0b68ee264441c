/*
 * Declares, for each consignment-order action (payment, share check, re-consign, cancel, logistics
 * query, retrieve, reminder, confirm receipt and pick-up), a group of methods a view supplies: the
 * relative URL for the request, its parameter map, the entity class that stands for the response,
 * and a completion and an error callback. Within each group the class getter's type matches the
 * entity the completion callback receives. Actions are keyed either by a String order code
 * (payment, cancel, logistics, confirm receipt, pick-up) or by an int order id (share, re-consign,
 * retrieve, reminder), so callers must pass the right identifier.
 */
package cn.lanmevel.elmsc.home.consignment.order.contract;

import cn.lanmevel.elmsc.base.model.ApiResult;
import cn.lanmevel.elmsc.home.consignment.order.m.AgainConsignEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.CanShareEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.ConfirmReceiveEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.ConsignOrderEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.OrderPaymentEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.OrderPickUpEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.QueryLogisticsEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.ReminderEntity;

import java.util.Map;

public interface ConsignActionCallback extends com.moselin.rmlib.mvp.view.BaseView {

    // 支付/********************************************************************************************
    String getPaymentUrlAction();

    /**
     * Takes the order code, not the numeric id used by the share and re-consign groups.
     */
    Map<String, Object> getPaymentParameters(String orderCode);

    /**
     * Matches the entity passed to onPaymentCompleted, so a response handled through this class
     * can be handed straight to that callback.
     */
    Class<OrderPaymentEntity> getPaymentClass();

    void onPaymentCompleted(OrderPaymentEntity entity);

    /**
     * The code and message describe the failure; the same pair of arguments is used by every error
     * callback in this interface.
     */
    void onPaymentError(int code, String message);
    /********************************************************************************************/


    //分享
    String getCanShareUrlAction();

    Map<String, Object> getCanShareParameters(int orderId);

    Class<CanShareEntity> getCanShareClass();

    void onCanShareCompleted(CanShareEntity entity);

    void  onCanShareError(int code, String message);

    /********************************************************************************************/
    //再次代销
    String getAgainConsignUrlAction();

    Map<String, Object> getAgainConsignParameters(int orderId);

    Class<AgainConsignEntity> getAgainConsignClass();

    void onAgainConsignCompleted(AgainConsignEntity entity);

    void onAgainConsignError(int code, String message);

    /********************************************************************************************/
    //取消
    String getCancelUrlAction();

    Map<String, Object> getCancelParameters(String orderCode);

    /**
     * Cancel reuses the order-list entity type rather than a cancel-specific one.
     */
    Class<ConsignOrderEntity> getCancelClass();

    void onCancelCompleted(ConsignOrderEntity entity);

    void onCancelError(int code, String message);

    /********************************************************************************************/

    // 物流查询
    String getQueryLogisticsUrlAction();

    Map<String, Object> getQueryLogisticsParameters(String orderCode);

    Class<QueryLogisticsEntity> getQueryLogisticsClass();

    void onQueryLogisticsCompleted(QueryLogisticsEntity entity);

    void onQueryLogisticsError(int code, String message);

    /********************************************************************************************/

    // 取回
    String getRetrievedUrlAction();

    Map<String, Object> getRetrievedParameters(int orderId);

    /**
     * Retrieve has no dedicated entity and uses the generic ApiResult, so only its common result
     * fields are available.
     */
    Class<ApiResult> getRetrievedClass();

    void onRetrievedCompleted(ApiResult entity);

    void onRetrievedError(int code, String message);
    /********************************************************************************************/

    // 催单
    String getReminderUrlAction();

    Map<String, Object> getReminderParameters(int orderId);

    Class<ReminderEntity> getReminderClass();

    /**
     * Unlike the other completion callbacks, this one also receives a running count of reminders
     * alongside the entity.
     */
    void onReminderCompleted(ReminderEntity entity, int totalReminderTimes);

    void onReminderError(int code, String message);
    /********************************************************************************************/

    // 确认收货
    String getConfirmReceiveUrlAction();

    Map<String, Object> getConfirmReceiveParameters(String orderCode);

    Class<ConfirmReceiveEntity> getConfirmReceiveClass();

    void onConfirmReceiveCompleted(ConfirmReceiveEntity entity);

    void onConfirmReceiveError(int code, String message);

    /********************************************************************************************/

    //取件
    String getOrderPickUpUrlAction();

    Map<String, Object> getOrderPickUpParameters(String orderCode);

    void onOrderPickUpCompleted(OrderPickUpEntity entity);

    void onOrderPickUpError(int httpCode, String errorMessage);

    /**
     * Declared after its callbacks, unlike the other groups; declaration order has no effect on
     * implementers.
     */
    Class<OrderPickUpEntity> getOrderPickUpClass();
    /********************************************************************************************/
}
