/*
 * Requests order/preCreateOrderInfo for the confirm-order screen, sending only the product from
 * getPreOrderProd() and parsing the reply into PreOrderInfoEntity. Success and failure both close
 * the progress dialog before the activity is told.
 */
package cn.lanmevel.elmsc.home.comfrimorder.presenter2;

import android.content.Context;

import cn.lanmevel.elmsc.home.comfrimorder.ConfirmOrderActivity;
import cn.lanmevel.elmsc.home.comfrimorder.m.PreOrderInfoEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;

import java.util.HashMap;
import java.util.Map;

public class PreOrderInfoViewImpl implements PreOrderInfoCallback {
    private ConfirmOrderActivity mConfirmOrderActivity;

    public PreOrderInfoViewImpl(ConfirmOrderActivity confirmOrderActivity) {
        this.mConfirmOrderActivity = confirmOrderActivity;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("prod", mConfirmOrderActivity.getPreOrderProd());
        return map;
    }

    @Override
    public void onCompleted(PreOrderInfoEntity entity) {
        dismiss();
        mConfirmOrderActivity.getPreOrderInfoCompleted(entity);
    }

    @Override
    public String getUrlAction() {
        return "order/preCreateOrderInfo";
    }

    @Override
    public Class<PreOrderInfoEntity> getEClass() {
        return PreOrderInfoEntity.class;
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
        return mConfirmOrderActivity;
    }

    @Override
    public void onError(int code, String message) {
        // No toast is shown and the code and message are dropped; the activity only learns that
        // the request failed.
        dismiss();
        mConfirmOrderActivity.getPreOrderInfoFail();
    }
}
