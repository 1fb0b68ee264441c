/*
 * Supplies the order/before/dispatch request for the confirm-order screen, parsed into
 * CheckLogisticsEntity. Parameters are read from the activity each time the map is built. A
 * progress dialog is shown while the request runs, and both outcomes close it. A result goes to
 * checkLoginstic; an error is toasted and then passed on to the activity's onError.
 */
package cn.lanmevel.elmsc.home.comfrimorder.presenter2;

import android.content.Context;

import cn.lanmevel.elmsc.home.comfrimorder.ConfirmOrderActivity;
import cn.lanmevel.elmsc.home.comfrimorder.m.CheckLogisticsEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class CheckLogisticsViewImpl implements CheckLogisticsCallback {
    private ConfirmOrderActivity activity;

    public CheckLogisticsViewImpl(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public Map<String, Object> getParameters() {
        // A new map on every call, so isGift, prod and storeId reflect the activity's state when
        // the request is built.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("isGift", activity.isGift());
        map.put("prod", activity.getProd());
        map.put("storeId", activity.getStoreid());
        return map;
    }

    @Override
    public void onCompleted(CheckLogisticsEntity entity) {
        dismiss();
        activity.checkLoginstic(entity);
    }

    @Override
    public String getUrlAction() {
        return "order/before/dispatch";
    }

    @Override
    public Class<CheckLogisticsEntity> getEClass() {
        return CheckLogisticsEntity.class;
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
    public void onError(int code, String message) {
        dismiss();
        // The error is toasted here, and the activity still gets both the code and the message
        // afterwards.
        ToastUtils.showLong(getContext(), message);
        activity.onError(code, message);
    }
}
