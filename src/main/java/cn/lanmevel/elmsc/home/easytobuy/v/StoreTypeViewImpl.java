/*
 * Loads the store types for the easy-to-buy screen from main/queryStoreType. The parsed
 * StoretypeEntity is handed to the activity's getStoretype. An error closes the progress dialog,
 * toasts the message and logs it under the tag "TAG".
 */
package cn.lanmevel.elmsc.home.easytobuy.v;

import android.content.Context;
import android.util.Log;

import cn.lanmevel.elmsc.home.easytobuy.EasyTobuyActivity;
import cn.lanmevel.elmsc.home.easytobuy.m.StoretypeEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.Map;

public class StoreTypeViewImpl implements StoreTypeCallback {
    private EasyTobuyActivity activity;

    public StoreTypeViewImpl(EasyTobuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public Map<String, Object> getParameters() {
        return null;
    }

    @Override
    public void onCompleted(StoretypeEntity data) {
        activity.getStoretype(data);
    }

    @Override
    public String getUrlAction() {
        return "main/queryStoreType";
    }

    @Override
    public Class<StoretypeEntity> getEClass() {
        return StoretypeEntity.class;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public void onError(int code, String message) {
        dismiss();
        ToastUtils.showLong(getContext(), message);
        Log.i("TAG", message);
    }

    @Override
    public void loading() {
        ProgressDialogUtils.showProgressDialog(getContext());
    }

    @Override
    public void dismiss() {
        ProgressDialogUtils.dismissProgressDialog();
    }
}
