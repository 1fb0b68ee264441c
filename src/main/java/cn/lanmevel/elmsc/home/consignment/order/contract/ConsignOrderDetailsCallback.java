/*
 * Connects the order details activity to the consignment order hooks. Every request hook builds
 * its parameter map or returns its path here. Every completed hook, and every error hook except
 * onOrderDetailError, passes the outcome straight to the activity method of the same name. The
 * order detail request reads its id from the activity, while every other request gets its id or
 * code from the caller. Progress display goes through ProgressDialogUtils with the activity as
 * context, and onError and onOrderDetailError have empty bodies.
 */
package cn.lanmevel.elmsc.home.consignment.order.contract;

import android.content.Context;

import cn.lanmevel.elmsc.base.model.ApiResult;
import cn.lanmevel.elmsc.home.consignment.order.ConsignOrderDetailsActivity;
import cn.lanmevel.elmsc.home.consignment.order.m.AgainConsignEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.CanShareEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.ConfirmReceiveEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.ConsignOrderDetailEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.ConsignOrderEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.OrderPaymentEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.OrderPickUpEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.QueryLogisticsEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.ReminderEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;

import java.util.HashMap;
import java.util.Map;

public class ConsignOrderDetailsCallback implements ConsignOrderCallback {
    /**
     * This is the only state. It supplies the order detail id, serves as the context for the
     * progress dialog and receives every completed result.
     */
    ConsignOrderDetailsActivity activity;

    public ConsignOrderDetailsCallback(ConsignOrderDetailsActivity consignOrderDetailsActivity) {
        activity = consignOrderDetailsActivity;
    }

    @Override
    public void loading() {
        // Passes the activity, returned by getContext, as the context for the progress dialog.
        ProgressDialogUtils.showProgressDialog(getContext());
    }

    @Override
    public void dismiss() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    @Override
    public Context getContext() {
        // An Activity is a Context, so the activity itself is returned without a lookup.
        return activity;
    }

    @Override
    public void onError(int requestCode, String message) {

    }

    @Override
    public Map<String, Object> getOrderDetailParameters() {
        Map<String, Object> params = new HashMap<>();
        // The id is read when the map is built, so the activity must already hold the right id
        // when the detail request starts.
        params.put("orderDetailId", activity.getOrderDetailId());
        return params;
    }

    @Override
    public String getOrderDetailUrlAction() {
        // Order detail and order again share the v1 orderMain path prefix.
        return "/api/sc/v1/consignment/orderMain/detail";
    }

    @Override
    public void onOrderDetailCompleted(ConsignOrderDetailEntity result) {
        activity.onOrderDetailCompleted(result);
    }

    @Override
    public Class<ConsignOrderDetailEntity> getOrderDetailClass() {
        return ConsignOrderDetailEntity.class;
    }

    @Override
    public void onOrderDetailError(int requestCode, String message) {

    }

    @Override
    public Map<String, Object> getCancelParameters(String pickUpOrderCode) {
        Map<String, Object> params = new HashMap<>();
        // The map key is the request parameter name. Every pick-up code operation here uses
        // pickUpOrderCode, and the fragment callback sends the same keys.
        params.put("pickUpOrderCode", pickUpOrderCode);
        return params;
    }

    @Override
    public String getCancelUrlAction() {
        return "/api/sc/v1/consignment/orderPickUp/cancel";
    }

    @Override
    public void onCancelCompleted(ConsignOrderEntity result) {
        // A cancel reply is typed as ConsignOrderEntity, so getCancelClass has to return that
        // class for this hook's argument to match.
        activity.onCancelCompleted(result);
    }

    @Override
    public Class<ConsignOrderEntity> getCancelClass() {
        return ConsignOrderEntity.class;
    }

    @Override
    public void onCancelError(int requestCode, String message) {
        activity.onCancelError(requestCode, message);
    }

    @Override
    public Map<String, Object> getAgainConsignParameters(int orderDetailId) {
        Map<String, Object> params = new HashMap<>();
        // The int is boxed to Integer when it is stored in the Object map; share check uses the
        // same orderDetailId key.
        params.put("orderDetailId", orderDetailId);
        return params;
    }

    @Override
    public String getAgainConsignUrlAction() {
        return "/api/sc/v1/consignment/orderMain/again";
    }

    @Override
    public void onAgainConsignCompleted(AgainConsignEntity result) {
        activity.onAgainConsignCompleted(result);
    }

    @Override
    public Class<AgainConsignEntity> getAgainConsignClass() {
        return AgainConsignEntity.class;
    }

    @Override
    public void onAgainConsignError(int requestCode, String message) {
        activity.onAgainConsignError(requestCode, message);
    }

    @Override
    public Map<String, Object> getOrderPickUpParameters(String pickUpOrderCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("pickUpOrderCode", pickUpOrderCode);
        return params;
    }

    @Override
    public String getOrderPickUpUrlAction() {
        // Pick up, payment, logistics and confirm receipt all sit under the v1 orderPickUp prefix
        // and differ only in the last path segment.
        return "/api/sc/v1/consignment/orderPickUp/toPickUp";
    }

    @Override
    public void onOrderPickUpCompleted(OrderPickUpEntity result) {
        activity.onOrderPickUpCompleted(result);
    }

    @Override
    public Class<OrderPickUpEntity> getOrderPickUpClass() {
        return OrderPickUpEntity.class;
    }

    @Override
    public void onOrderPickUpError(int requestCode, String message) {
        activity.onOrderPickUpError(requestCode, message);
    }

    @Override
    public Map<String, Object> getPaymentParameters(String pickUpOrderCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("pickUpOrderCode", pickUpOrderCode);
        return params;
    }

    @Override
    public String getPaymentUrlAction() {
        return "/api/sc/v1/consignment/orderPickUp/payment";
    }

    @Override
    public void onPaymentCompleted(OrderPaymentEntity result) {
        activity.onPaymentCompleted(result);
    }

    @Override
    public Class<OrderPaymentEntity> getPaymentClass() {
        return OrderPaymentEntity.class;
    }

    @Override
    public void onPaymentError(int requestCode, String message) {
        activity.onPaymentError(requestCode, message);
    }

    @Override
    public Map<String, Object> getQueryLogisticsParameters(String pickUpOrderCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("pickUpOrderCode", pickUpOrderCode);
        return params;
    }

    @Override
    public String getQueryLogisticsUrlAction() {
        return "/api/sc/v1/consignment/orderPickUp/queryLogistics";
    }

    @Override
    public void onQueryLogisticsCompleted(QueryLogisticsEntity result) {
        activity.onQueryLogisticsCompleted(result);
    }

    @Override
    public Class<QueryLogisticsEntity> getQueryLogisticsClass() {
        return QueryLogisticsEntity.class;
    }

    @Override
    public void onQueryLogisticsError(int requestCode, String message) {
        activity.onQueryLogisticsError(requestCode, message);
    }

    @Override
    public Map<String, Object> getConfirmReceiveParameters(String pickUpOrderCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("pickUpOrderCode", pickUpOrderCode);
        return params;
    }

    @Override
    public String getConfirmReceiveUrlAction() {
        return "/api/sc/v1/consignment/orderPickUp/confirm";
    }

    @Override
    public void onConfirmReceiveCompleted(ConfirmReceiveEntity result) {
        activity.onConfirmReceiveCompleted(result);
    }

    @Override
    public Class<ConfirmReceiveEntity> getConfirmReceiveClass() {
        return ConfirmReceiveEntity.class;
    }

    @Override
    public void onConfirmReceiveError(int requestCode, String message) {
        activity.onConfirmReceiveError(requestCode, message);
    }

    @Override
    public Map<String, Object> getCanShareParameters(int orderDetailId) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderDetailId", orderDetailId);
        return params;
    }

    @Override
    public String getCanShareUrlAction() {
        // Share check is the only operation under the product prefix instead of orderMain or
        // orderPickUp.
        return "/api/sc/v1/consignment/product/canShare";
    }

    @Override
    public void onCanShareCompleted(CanShareEntity result) {
        activity.onCanShareCompleted(result);
    }

    @Override
    public Class<CanShareEntity> getCanShareClass() {
        return CanShareEntity.class;
    }

    @Override
    public void onCanShareError(int requestCode, String message) {
        activity.onCanShareError(requestCode, message);
    }

    @Override
    public Map<String, Object> getRetrievedParameters(int detailId) {
        Map<String, Object> params = new HashMap<>();
        // The key is detailId, not orderDetailId, even though both are int ids; reminder uses the
        // same key.
        params.put("detailId", detailId);
        return params;
    }

    @Override
    public String getRetrievedUrlAction() {
        // Unlike the other paths in this class, this path and the reminder path have no v1
        // segment.
        return "/api/sc/consignment/retrieved/commit";
    }

    @Override
    public void onRetrievedCompleted(ApiResult result) {
        activity.onRetrievedCompleted(result);
    }

    @Override
    public Class<ApiResult> getRetrievedClass() {
        return ApiResult.class;
    }

    @Override
    public void onRetrievedError(int requestCode, String message) {
        activity.onRetrievedError(requestCode, message);
    }

    @Override
    public Map<String, Object> getReminderParameters(int detailId) {
        Map<String, Object> params = new HashMap<>();
        params.put("detailId", detailId);
        return params;
    }

    @Override
    public String getReminderUrlAction() {
        return "/api/sc/consignment/retrieved/reminder";
    }

    @Override
    public void onReminderCompleted(ReminderEntity result, int detailId) {
        // The detail id is forwarded with the result so the activity can tie the reminder outcome
        // to the item it concerns.
        activity.onReminderCompleted(result, detailId);
    }

    @Override
    public Class<ReminderEntity> getReminderClass() {
        return ReminderEntity.class;
    }

    @Override
    public void onReminderError(int requestCode, String message) {
        activity.onReminderError(requestCode, message);
    }
}
