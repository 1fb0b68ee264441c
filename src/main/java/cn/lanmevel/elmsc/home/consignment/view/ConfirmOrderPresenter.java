/*
 * Serves PanicBuyConfirmOrderActivity as its OrderRequest, covering five requests: order preview,
 * order create, pick-up preview, pick-up submit and share send. For each request it supplies a
 * parameter map, a URL path and a response class, and hands success and error callbacks back to
 * the activity. The parameter getters read the activity's state at the moment they are called, so
 * the activity's fields must already be set when a request is built. Share-send results and the
 * generic onError are ignored. loading and dismiss show and hide a progress dialog over the
 * activity.
 */
package cn.lanmevel.elmsc.home.consignment.view;

import android.content.Context;

import cn.lanmevel.elmsc.home.consignment.PanicBuyConfirmOrderActivity;
import cn.lanmevel.elmsc.home.consignment.m.OrderCreateEntity;
import cn.lanmevel.elmsc.home.consignment.m.OrderPickUpPreviewEntity;
import cn.lanmevel.elmsc.home.consignment.m.OrderPickUpSubmitEntity;
import cn.lanmevel.elmsc.home.consignment.m.OrderPreviewEntity;
import cn.lanmevel.elmsc.home.consignment.m.ShareSendEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 寄卖下单
 */

public class ConfirmOrderPresenter implements OrderRequest {

    /**
     * The only state this class holds; every getter and callback goes through this activity.
     */
    PanicBuyConfirmOrderActivity activity;

    public ConfirmOrderPresenter(PanicBuyConfirmOrderActivity panicBuyConfirmOrderActivity) {
        activity = panicBuyConfirmOrderActivity;
    }

    @Override
    public Map<String, Object> getOrderPreviewParameters() {
        Map<String, Object> m = new HashMap<>();
        // Preview needs only the skuId; the buy and delivery options are sent only at create time.
        m.put("skuId", activity.getSkuId());
        return m;
    }

    @Override
    public String getOrderPreviewUrlAction() {
        return "/api/sc/consignment/order/preview";
    }

    @Override
    public void onOrderPreviewCompleted(OrderPreviewEntity e) {
        activity.onOrderPreviewCompleted(e);
    }

    @Override
    public Class<OrderPreviewEntity> getOrderPreviewClass() {
        return OrderPreviewEntity.class;
    }

    @Override
    public void onOrderPreviewError(int code, String Msg) {
        activity.onOrderPreviewError(code, Msg);
    }

    @Override
    public Map<String, Object> getOrderCreateParameters() {
        // Always sends skuId, buyIn, consign and selfPickUp, and adds addressId only for delivery
        // orders; for example, selfPickUp true gives four keys and false gives five.
        Map<String, Object> m = new HashMap<>();
        m.put("skuId", activity.getSkuId());
        m.put("buyIn", activity.buyIn());
        m.put("consign", activity.isConsign());
        //是否自提
        if (!activity.selfPickUp()) {
            m.put("addressId", activity.addressId());
        }

        m.put("selfPickUp", activity.selfPickUp());
        return m;
    }

    @Override
    public String getOrderCreateUrlAction() {
        return "/api/sc/consignment/order/create";
    }

    @Override
    public void onOrderCreateCompleted(OrderCreateEntity e) {
        activity.onOrderCreateCompleted(e);
    }

    @Override
    public Class<OrderCreateEntity> getOrderCreateClass() {
        return OrderCreateEntity.class;
    }

    @Override
    public void onOrderCreateError(int code, String Msg) {
        activity.onOrderCreateError(code, Msg);
    }

    @Override
    public Map<String, Object> getOrderPickUpPreviewParameters(int orderDetailId) {
        // Unlike the other getters, this takes orderDetailId as an argument instead of reading it
        // from the activity.
        Map<String, Object> m = new HashMap<>();
        m.put("orderDetailId", orderDetailId);
        return m;
    }

    @Override
    public String getOrderPickUpPreviewUrlAction() {
        return "/api/sc/v1/consignment/orderPickUp/preview";
    }

    @Override
    public void onOrderPickUpPreviewCompleted(OrderPickUpPreviewEntity e) {
        activity.onOrderPickUpPreviewCompleted(e);
    }

    @Override
    public Class<OrderPickUpPreviewEntity> getOrderPickUpPreviewClass() {
        return OrderPickUpPreviewEntity.class;
    }

    @Override
    public void onOrderPickUpPreviewError(int code, String Msg) {
        activity.onOrderPickUpPreviewError(code, Msg);
    }

    @Override
    public Map<String, Object> getOrderPickUpSubmitParameters() {
        Map<String, Object> m = new HashMap<>();
        m.put("orderDetailId", activity.getOrderDetailId());
        m.put("pickUpType", activity.getPickUpType());
        // Only pickUpType 2 adds the receiver's name, phone and address; any other type sends just
        // orderDetailId and pickUpType.
        if (activity.getPickUpType() == 2) {
            m.put("takeDeliveryName", activity.getTakeDeliveryName());
            m.put("takeDeliveryPhone", activity.getTakeDeliveryPhone());
            m.put("takeDeliveryAddress", activity.getTakeDeliveryAddress());
        }
        return m;
    }

    @Override
    public String getOrderPickUpSubmitUrlAction() {
        return "/api/sc/v1/consignment/orderPickUp/submit";
    }

    @Override
    public void onOrderPickUpSubmitCompleted(OrderPickUpSubmitEntity e) {
        activity.onOrderPickUpSubmitCompleted(e);
    }

    @Override
    public Class<OrderPickUpSubmitEntity> getOrderPickUpSubmitClass() {
        return OrderPickUpSubmitEntity.class;
    }

    @Override
    public void onOrderPickUpSubmitError(int code, String Msg) {
        activity.onOrderPickUpSubmitError(code, Msg);
    }

    @Override
    public Map<String, Object> getShareSendParameters() {
        Map<String, Object> m = new HashMap<>();
        m.put("shareUserId", activity.getShareUserId());
        return m;
    }

    @Override
    public String getShareSendUrlAction() {
        return "/api/sc/consignment/order/share/send";
    }

    /**
     * Share-send success and error both do nothing, so the activity never learns the outcome.
     */
    @Override
    public void onShareSendCompleted(ShareSendEntity e) {

    }

    @Override
    public Class<ShareSendEntity> getShareSendClass() {
        return ShareSendEntity.class;
    }

    @Override
    public void onShareSendError(int code, String Msg) {

    }

    @Override
    public void onError(int code, String Msg) {

    }

    @Override
    public void loading() {
        // The dialog is tied to the activity returned by getContext.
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
}
