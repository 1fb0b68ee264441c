/*
 * Collect call bound to a GoodsActivity: it reads the product id, store id and current collect
 * flag from the activity, names the prod/collect action, and hands the BabycollectEntity result to
 * the activity's CheckCollect. The activity also serves as the Context for the progress dialog and
 * the error toast.
 */
package cn.lanmevel.elmsc.home.babydetail.request;

import android.content.Context;

import cn.lanmevel.elmsc.home.zuhegoods.m.BabycollectEntity;
import cn.lanmevel.elmsc.home.zuhegoods.view.GoodsActivity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class CollectRequest implements CollectCallback {
    private GoodsActivity activity;

    public CollectRequest(GoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("proId", activity.getId());
        parameters.put("storeId", activity.getStoreid());
        // type is taken from getiscollect when the map is built, so the activity's current value
        // decides what is sent.
        parameters.put("type", activity.getiscollect());
        return parameters;

    }

    @Override
    public void onCompleted(BabycollectEntity data) {
        activity.CheckCollect(data);
    }

    @Override
    public String getUrlAction() {
        return "prod/collect";
    }

    @Override
    public Class<BabycollectEntity> getEClass() {
        return BabycollectEntity.class;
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
        // Hides the progress dialog before showing the error message.
        dismiss();
        ToastUtils.showLong(getContext(), msg);
    }
}
