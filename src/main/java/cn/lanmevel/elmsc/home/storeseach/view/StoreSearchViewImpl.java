/*
 * Connects the presenter to StoreSearchActivity. It builds the request from the activity's current
 * key, page and id, and names the endpoint and the response class. On success or error it closes
 * the progress dialog, shows a toast, and hands the entity or the failure back to the activity.
 */
package cn.lanmevel.elmsc.home.storeseach.view;

import android.content.Context;

import cn.lanmevel.elmsc.home.storeseach.StoreSearchActivity;
import cn.lanmevel.elmsc.home.storeseach.m.StoreSearchentity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class StoreSearchViewImpl implements StoreSearchView {
    private StoreSearchActivity activity;

    public StoreSearchViewImpl(StoreSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public Map<String, Object> getParameters() {
        // The page size is fixed at 20. Key, page and id are read from the activity when this is
        // called, so they match whatever the activity holds at that moment.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("key", activity.getKey());
        paramMap.put("page", activity.getPage());
        paramMap.put("id", activity.getId());
        paramMap.put("size", 20);
        return paramMap;
    }

    @Override
    public void onCompleted(StoreSearchentity entity) {
        dismiss();
        // The server's msg is shown as a short toast even when the request succeeds, before the
        // entity is passed to frash.
        ToastUtils.showShort(getContext(), entity.msg);
        activity.frash(entity);

    }

    @Override
    public String getUrlAction() {
        return "main/search";
    }

    @Override
    public Class<StoreSearchentity> getEClass() {
        return StoreSearchentity.class;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public void onError(int errorCode, String message) {
        dismiss();
        // Errors get a long toast with the message, and then loadError lets the activity update
        // its own state.
        ToastUtils.showLong(getContext(), message);
        activity.loadError();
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
