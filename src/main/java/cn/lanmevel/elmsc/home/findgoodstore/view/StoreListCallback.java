/*
 * Loads one page of stores for FindStoreActivity through the same callback contract as the banner
 * request. The parameters come from the activity's current page with a fixed size, and a progress
 * dialog covers the request. The result goes to activity.refresh, and unlike the banner callback a
 * failure also calls activity.loadError.
 */
package cn.lanmevel.elmsc.home.findgoodstore.view;

import android.content.Context;

import cn.lanmevel.elmsc.home.findgoodstore.m.FdItemEntity;
import cn.lanmevel.elmsc.home.searchgoods.v.FindStoreActivity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class StoreListCallback implements StoreListRequest {
    private FindStoreActivity activity;

    public StoreListCallback(FindStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> map = new HashMap<>();
        // The page is read from the activity on each request, so the activity must set it before
        // asking for the next page; for page 2 the map is {page=2, size=20}.
        map.put("page", activity.getPage());
        map.put("size", 20);
        return map;
    }

    @Override
    public void onCompleted(FdItemEntity entity) {
        dismiss();
        activity.refresh(entity);
    }

    @Override
    public String getUrlAction() {
        return "main/menu11/storeList";
    }

    @Override
    public Class<FdItemEntity> getEClass() {
        return FdItemEntity.class;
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

    /**
     * On failure the server message is shown as a long toast, and the activity ends its loading.
     */
    @Override
    public void onError(int code, String message) {
        dismiss();
        ToastUtils.showLong(getContext(), message);
        activity.loadError();
    }
}
