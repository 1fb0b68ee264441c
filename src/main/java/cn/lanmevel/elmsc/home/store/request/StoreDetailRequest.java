/*
 * Supplies the store detail call to the shared request framework: the action path, StoreTopEntity
 * as the result type, and a single storeId parameter read from the StoreActivity it was built
 * with. A progress dialog shows while the call runs. Success closes the dialog and passes the
 * entity to activity.fatch. Failure closes it and shows the server's errorMsg as a long toast.
 */
package cn.lanmevel.elmsc.home.store.request;

import android.content.Context;

import cn.lanmevel.elmsc.home.store.StoreActivity;
import cn.lanmevel.elmsc.home.store.m.StoreTopEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 店铺详情请求
 */

public class StoreDetailRequest implements StoreDetailSpec {

    private StoreActivity activity;

    public StoreDetailRequest(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("storeId", activity.getId());
        return parameters;
    }

    @Override
    public void onCompleted(StoreTopEntity entity) {
        dismiss();
        activity.fatch(entity);
    }

    @Override
    public String getUrlAction() {
        return "store/detail";
    }

    @Override
    public Class<StoreTopEntity> getEClass() {
        return StoreTopEntity.class;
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
        // The activity is also the Context for both the dialog and the toast.
        return activity;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        dismiss();
        ToastUtils.showLong(getContext(), errorMsg);
    }
}
