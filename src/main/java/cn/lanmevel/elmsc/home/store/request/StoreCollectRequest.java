/*
 * Describes the store collect call for the shared request framework: the action path, the entity
 * class to parse into and the parameters. It shows a progress dialog while loading and reports
 * back to the StoreActivity it was built with. Either outcome closes the dialog first, and success
 * passes the parsed entity to activity.collection.
 */
package cn.lanmevel.elmsc.home.store.request;

import android.content.Context;

import cn.lanmevel.elmsc.home.store.StoreActivity;
import cn.lanmevel.elmsc.home.store.m.StoreCollectEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 店铺收藏请求
 */

public class StoreCollectRequest implements StoreCollectSpec {

    private StoreActivity activity;

    public StoreCollectRequest(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("storeId", activity.getId());
        // Both values are read from the activity each time the parameters are built, not fixed
        // when this object is created.
        parameters.put("type", activity.getType());
        return parameters;
    }

    @Override
    public void onCompleted(StoreCollectEntity entity) {
        dismiss();
        activity.collection(entity);
    }

    @Override
    public String getUrlAction() {
        return "store/collect";
    }

    @Override
    public Class<StoreCollectEntity> getEClass() {
        return StoreCollectEntity.class;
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
    public void onError(int errorCode, String errorMsg) {
        dismiss();
        // Shows a fixed failure message and does not use the server's errorCode or errorMsg.
        ToastUtils.showLong(getContext(), "网络异常，收藏失败");
    }

}
