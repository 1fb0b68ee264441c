/*
 * Fetches the banner and catalog data for FindStoreActivity. It supplies the URL action, the
 * result class and null parameters to the request framework, and loading shows a progress dialog.
 * The framework then calls onCompleted or onError, and both dismiss the dialog first. Success
 * passes the entity to activity.fatch, and failure shows the server message as a long toast.
 */
package cn.lanmevel.elmsc.home.findgoodstore.view;

import android.content.Context;

import cn.lanmevel.elmsc.home.findgoodstore.m.FdbanEntity;
import cn.lanmevel.elmsc.home.searchgoods.v.FindStoreActivity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.Map;

/**
 * 查找好店的banner列表
 */

public class BannerListCallback implements BannerRequest {
    private FindStoreActivity activity;

    public BannerListCallback(FindStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public Map<String, Object> getParameters() {
        // Returns null, so this callback supplies no parameter map.
        return null;
    }

    @Override
    public void onCompleted(FdbanEntity entity) {
        dismiss();
        activity.fatch(entity);
    }

    @Override
    public String getUrlAction() {
        return "main/menu11/allList";
    }

    @Override
    public Class<FdbanEntity> getEClass() {
        return FdbanEntity.class;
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
        ToastUtils.showLong(getContext(), message);
    }
}
