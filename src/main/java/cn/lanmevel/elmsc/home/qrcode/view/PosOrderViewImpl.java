/*
 * Adapts CaptureQrActivity to PosOrderView. The order code becomes the orderCode parameter for a
 * fixed endpoint, and ProgressDialogUtils shows and hides the progress dialog. Both results and
 * errors are passed straight to the activity.
 */
package cn.lanmevel.elmsc.home.qrcode.view;

import android.content.Context;

import cn.lanmevel.elmsc.home.qrcode.CaptureQrActivity;
import cn.lanmevel.elmsc.home.qrcode.m.PosOrderEntity;
import cn.lanmevel.elmsc.base.view.ProgressCallback;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;

import java.util.HashMap;
import java.util.Map;

public class PosOrderViewImpl extends ProgressCallback implements PosOrderView {

    private CaptureQrActivity mActivity;

    public PosOrderViewImpl(CaptureQrActivity activity) {
        this.mActivity = activity;
    }


    @Override
    public Map<String, Object> getParameters() {
        // This no-argument form returns an empty map; PosOrderPresenter uses the overload that
        // takes an order code.
        return new HashMap<>();
    }

    @Override
    public Map<String, Object> getParameters(String str) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderCode", str);
        return map;
    }

    @Override
    public void onCompleted(PosOrderEntity posOrderEntity) {
        // There is no dismiss here because PosOrderPresenter has already closed the dialog before
        // calling this.
        mActivity.PosOrderCheckCompleted(posOrderEntity);
    }

    @Override
    public String getUrlAction() {
        return "/api/pos/order/paycenter";
    }

    @Override
    public Class<PosOrderEntity> getEClass() {
        return PosOrderEntity.class;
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
        return mActivity;
    }
    @Override
    public void onError(int i, String s) {
        // Like onCompleted, this leaves the dialog alone because the presenter has already
        // dismissed it, and any error display is left to the activity.
        mActivity.PosOrderCheckError(i, s);
    }
}
