/*
 * Product detail text call for a GoodsActivity: it sends the activity's product and store ids to
 * prod/detail and hands the BabyWebentity result to the activity's getWeb. The activity is also
 * the Context for the shared progress dialog and the error toast.
 */
package cn.lanmevel.elmsc.home.babydetail.request;

import android.content.Context;
import android.util.Log;

import cn.lanmevel.elmsc.home.babydetail.m.BabyWebentity;
import cn.lanmevel.elmsc.home.zuhegoods.view.GoodsActivity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class WebDetailRequest implements WebDetailCallback {
    private GoodsActivity activity;

    public WebDetailRequest(GoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public Map<String, Object> getParameters() {
        // Uses the same proId and storeId keys as the collect call, read from the activity when
        // the map is built.
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("proId", activity.getId());
        parameters.put("storeId", activity.getStoreid());

        return parameters;
    }

    @Override
    public void onCompleted(BabyWebentity data) {
        activity.getWeb(data);
    }

    @Override
    public String getUrlAction() {
        return "prod/detail";
    }

    @Override
    public Class<BabyWebentity> getEClass() {
        return BabyWebentity.class;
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
    public void onError(int errorCode, String msg) {
        // On failure the dialog is hidden, the message is shown as a long toast, and it is logged
        // under TAG.
        dismiss();
        ToastUtils.showLong(getContext(), msg);
        Log.i("TAG", msg);
    }
}
