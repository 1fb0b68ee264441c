/*
 * Adapts CaptureQrActivity to GiftPickView for the gift code check and the Ugo bind request. The
 * check sends the activity's result string as qrText and hands the parsed entity to
 * activity.Donext. The bind sends the logged-in user's phone and the activity's Ugo user id, and
 * only logs the reply message. loading opens a shared progress dialog through ProgressDialogUtils,
 * and it is closed on check completion and on error.
 */
package cn.lanmevel.elmsc.home.qrcode.view;

import android.content.Context;
import android.util.Log;

import cn.lanmevel.elmsc.base.model.ApiResult;
import cn.lanmevel.elmsc.home.qrcode.CaptureQrActivity;
import cn.lanmevel.elmsc.login.LoginManager;
import cn.lanmevel.elmsc.mine.exchange.giftziti.m.GiftPickEntity;
import cn.lanmevel.elmsc.mine.exchange.giftziti.view.GiftPickView;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 兑换礼品码
 */
public class GiftPickViewImpl implements GiftPickView {
    private CaptureQrActivity activity;

    public GiftPickViewImpl(CaptureQrActivity activity) {
        this.activity = activity;
    }


    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> map = new HashMap<>();
        map.put("qrText", activity.getResultString());
        return map;
    }

    @Override
    public void onCompleted(GiftPickEntity giftPickEntity) {
        dismiss();
        activity.Donext(giftPickEntity);
    }

    @Override
    public String getUrlAction() {
        return "order/pickup/detail";
    }

    @Override
    public Class<GiftPickEntity> getEClass() {
        return GiftPickEntity.class;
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
    public void onError(int i, String s) {
        // On failure the dialog closes, the server message is shown as a toast, and qrfail is
        // called on the activity.
        dismiss();
        ToastUtils.showShort(getContext(), s);
        activity.qrfail();
    }

    @Override
    public Map<String, Object> getUgoParameters() {
        Map<String, Object> map = new HashMap<>();
        map.put("bPhone", LoginManager.getUserPhone());
        map.put("ugouerId", activity.getUgouerId());
        return map;
    }

    @Override
    public String getUgoUrlAction() {
        return "ugo/preBind";
    }

    @Override
    public void onUgoCompleted(ApiResult apiResult) {
        // The bind reply is only logged: nothing is shown to the user and the activity is not
        // called.
        Log.i("哎呀", "绑定" + apiResult.msg);
    }

    @Override
    public void onUgoerror(int i, String s) {
        ToastUtils.showShort(getContext(), s);
    }
}
