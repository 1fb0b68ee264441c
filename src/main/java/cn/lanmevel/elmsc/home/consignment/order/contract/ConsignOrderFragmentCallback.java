/*
 * Connects a consignment order fragment to the order action hooks. Each request hook builds a
 * parameter map or returns a relative path, and each completed and error hook passes the outcome
 * to the fragment method of the same name. It covers the same cancel, order again, pick up,
 * payment, logistics, confirm receipt, share check, retrieval and reminder operations as the
 * details callback, with the same keys and paths. It has no order detail hooks. Progress uses
 * ProgressDialogUtils with the fragment's context, and the general onError hook has an empty body.
 */
package cn.lanmevel.elmsc.home.consignment.order.contract;

import android.content.Context;

import cn.lanmevel.elmsc.base.model.ApiResult;
import cn.lanmevel.elmsc.home.consignment.order.fragment.ConsignOrderBaseFragment;
import cn.lanmevel.elmsc.home.consignment.order.m.AgainConsignEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.CanShareEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.ConfirmReceiveEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.ConsignOrderEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.OrderPaymentEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.OrderPickUpEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.QueryLogisticsEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.ReminderEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;

import java.util.HashMap;
import java.util.Map;

public class ConsignOrderFragmentCallback implements ConsignActionCallback {
    /**
     * Typed as the base fragment, so one callback class serves every fragment built on it. The
     * fragment receives every completed result and every error forwarded here.
     */
    ConsignOrderBaseFragment fragment;

    public ConsignOrderFragmentCallback(ConsignOrderBaseFragment consignOrderFragment) {
        fragment = consignOrderFragment;
    }

    @Override
    public void loading() {
        // Fragment.getContext returns null while the fragment is not attached, so the fragment has
        // to be attached when loading runs.
        ProgressDialogUtils.showProgressDialog(getContext());
    }

    @Override
    public void dismiss() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    @Override
    public Context getContext() {
        // The context is read from the fragment on each call instead of being stored, so it
        // follows the fragment's current host.
        return fragment.getContext();
    }

    @Override
    public void onError(int requestCode, String message) {

    }

    @Override
    public Map<String, Object> getCancelParameters(String pickUpOrderCode) {
        Map<String, Object> params = new HashMap<>();
        // This uses the same key and path as the details callback's cancel request, so changing
        // one without the other makes the two screens send different cancel requests.
        params.put("pickUpOrderCode", pickUpOrderCode);
        return params;
    }

    @Override
    public String getCancelUrlAction() {
        return "/api/sc/v1/consignment/orderPickUp/cancel";
    }

    @Override
    public void onCancelCompleted(ConsignOrderEntity result) {
        // Every completed hook here forwards without touching the result, so any handling of the
        // reply happens in the fragment.
        fragment.onCancelCompleted(result);

    }

    @Override
    public Class<ConsignOrderEntity> getCancelClass() {
        return ConsignOrderEntity.class;
    }

    @Override
    public void onCancelError(int requestCode, String message) {
        fragment.onCancelError(requestCode, message);
    }

    @Override
    public Map<String, Object> getAgainConsignParameters(int orderDetailId) {
        Map<String, Object> params = new HashMap<>();
        // The int is boxed to Integer in the Object map; share check uses the same orderDetailId
        // key.
        params.put("orderDetailId", orderDetailId);
        return params;
    }

    @Override
    public String getAgainConsignUrlAction() {
        return "/api/sc/v1/consignment/orderMain/again";
    }

    @Override
    public void onAgainConsignCompleted(AgainConsignEntity result) {
        fragment.onAgainConsignCompleted(result);
    }

    @Override
    public Class<AgainConsignEntity> getAgainConsignClass() {
        return AgainConsignEntity.class;
    }

    @Override
    public void onAgainConsignError(int requestCode, String message) {
        fragment.onAgainConsignError(requestCode, message);
    }

    @Override
    public Map<String, Object> getOrderPickUpParameters(String pickUpOrderCode) {
        Map<String, Object> params = new HashMap<>();
        // Pick up, payment, logistics and confirm receipt all key their single parameter as
        // pickUpOrderCode.
        params.put("pickUpOrderCode", pickUpOrderCode);
        return params;
    }

    @Override
    public String getOrderPickUpUrlAction() {
        return "/api/sc/v1/consignment/orderPickUp/toPickUp";
    }

    @Override
    public void onOrderPickUpCompleted(OrderPickUpEntity result) {
        fragment.onOrderPickUpCompleted(result);
    }

    @Override
    public Class<OrderPickUpEntity> getOrderPickUpClass() {
        return OrderPickUpEntity.class;
    }

    @Override
    public void onOrderPickUpError(int requestCode, String message) {
        fragment.onOrderPickUpError(requestCode, message);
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
        fragment.onPaymentCompleted(result);

    }

    @Override
    public Class<OrderPaymentEntity> getPaymentClass() {
        return OrderPaymentEntity.class;
    }

    @Override
    public void onPaymentError(int requestCode, String message) {
        fragment.onPaymentError(requestCode, message);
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
        fragment.onQueryLogisticsCompleted(result);
    }

    @Override
    public Class<QueryLogisticsEntity> getQueryLogisticsClass() {
        return QueryLogisticsEntity.class;
    }

    @Override
    public void onQueryLogisticsError(int requestCode, String message) {
        fragment.onQueryLogisticsError(requestCode, message);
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
        fragment.onConfirmReceiveCompleted(result);
    }

    @Override
    public Class<ConfirmReceiveEntity> getConfirmReceiveClass() {
        return ConfirmReceiveEntity.class;
    }

    @Override
    public void onConfirmReceiveError(int requestCode, String message) {
        fragment.onConfirmReceiveError(requestCode, message);
    }

    @Override
    public Map<String, Object> getCanShareParameters(int orderDetailId) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderDetailId", orderDetailId);
        return params;
    }

    @Override
    public String getCanShareUrlAction() {
        // Share check sits under the product prefix, not under orderMain or orderPickUp like the
        // other v1 operations.
        return "/api/sc/v1/consignment/product/canShare";
    }

    @Override
    public void onCanShareCompleted(CanShareEntity result) {
        fragment.onCanShareCompleted(result);
    }

    @Override
    public Class<CanShareEntity> getCanShareClass() {
        return CanShareEntity.class;
    }

    @Override
    public void onCanShareError(int requestCode, String message) {
        fragment.onCanShareError(requestCode, message);

    }

    @Override
    public Map<String, Object> getRetrievedParameters(int detailId) {
        Map<String, Object> params = new HashMap<>();
        // The key is detailId here and in the reminder request, not orderDetailId.
        params.put("detailId", detailId);
        return params;
    }

    @Override
    public String getRetrievedUrlAction() {
        // Like the reminder path below, this path has no v1 segment, unlike the other paths in
        // this class.
        return "/api/sc/consignment/retrieved/commit";
    }

    @Override
    public void onRetrievedCompleted(ApiResult result) {
        fragment.onRetrievedCompleted(result);

    }

    @Override
    public Class<ApiResult> getRetrievedClass() {
        // Retrieval has no entity of its own, so the fragment receives the plain ApiResult.
        return ApiResult.class;
    }

    @Override
    public void onRetrievedError(int requestCode, String message) {
        fragment.onRetrievedError(requestCode, message);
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
        // The detail id travels with the result so the fragment can update the one item the
        // reminder concerns.
        fragment.onReminderCompleted(result, detailId);
    }

    @Override
    public Class<ReminderEntity> getReminderClass() {
        return ReminderEntity.class;
    }

    @Override
    public void onReminderError(int requestCode, String message) {
        fragment.onReminderError(requestCode, message);
    }
}
