/*
 * Serves two requests for the panic-buy pay result screen. One fetches an order's pay result,
 * keyed by the activity's order code. The other asks whether an order detail can be shared, keyed
 * by an id the caller passes in. Each request has its own parameter map, path, entity class, and
 * success and error handlers. All of those handlers forward straight to the activity.
 */
package cn.lanmevel.elmsc.home.consignment.view;

import android.content.Context;

import cn.lanmevel.elmsc.home.consignment.PanicBuyPayResultActivity;
import cn.lanmevel.elmsc.home.consignment.m.PanicBuyPayResultEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.CanShareEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;

import java.util.HashMap;
import java.util.Map;

public class PayResultViewImpl implements OrderResultRequest {

    PanicBuyPayResultActivity activity;

    public PayResultViewImpl(PanicBuyPayResultActivity panicBuyPayResultActivity) {
        activity = panicBuyPayResultActivity;
    }

    @Override
    public void onError(int code, String Msg) {

    }

    @Override
    public void loading() {
        ProgressDialogUtils.showProgressDialog(getContext());
    }

    @Override
    public void dismiss() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    @Override
    public Context getContext() {
        return activity;
    }


    @Override
    public Map<String, Object> getPayResultParameters() {
        Map<String, Object> m = new HashMap<>();
        m.put("orderCode", activity.getOrderCode());
        return m;
    }

    @Override
    public String getPayResultUrlAction() {
        return "/api/sc/consignment/order/payresult";
    }

    /**
     * The result handlers pass the entity on without closing the progress dialog.
     */
    @Override
    public void onPayResultCompleted(PanicBuyPayResultEntity e) {
        activity.onPayResultCompleted(e);
    }

    @Override
    public Class<PanicBuyPayResultEntity> getPayResultClass() {
        return PanicBuyPayResultEntity.class;
    }

    @Override
    public void onPayResultError(int code, String Msg) {
        activity.onPayResultError(code, Msg);
    }

    /**
     * The id comes from the caller rather than from the activity, so one instance can ask about
     * several order details.
     */
    @Override
    public Map<String, Object> getCanShareParameters(int orderDetailId) {
        Map<String, Object> m = new HashMap<>();
        m.put("orderDetailId", orderDetailId);
        return m;
    }

    @Override
    public String getCanShareUrlAction() {
        return "/api/sc/v1/consignment/product/canShare";
    }

    @Override
    public void onCanShareCompleted(CanShareEntity e) {
        activity.onCanShareCompleted(e);
    }

    @Override
    public Class<CanShareEntity> getCanShareClass() {
        return CanShareEntity.class;
    }

    @Override
    public void onCanShareError(int code, String msg) {
        activity.onCanShareError(code, msg);
    }
}
