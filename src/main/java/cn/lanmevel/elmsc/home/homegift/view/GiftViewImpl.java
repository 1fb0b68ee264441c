/*
 * Adapts HomeGiftActivity to the gift callback contract: GiftPresenter reads the request
 * parameters, URL action and entity class from it and reports back through it. Loading and
 * dismissal drive a shared progress dialog, and results go to the activity's fatch after the
 * dialog closes.
 */
package cn.lanmevel.elmsc.home.homegift.view;

import android.content.Context;

import cn.lanmevel.elmsc.home.homegift.m.GiftEntity;
import cn.lanmevel.elmsc.home.searchgoods.v.HomeGiftActivity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class GiftViewImpl implements GiftView {
    private HomeGiftActivity activity;

    public GiftViewImpl(HomeGiftActivity activity){
        this.activity=activity;
    }

    @Override
    public Map<String, Object> getParameters() {
        // The page is read from the activity on each call and the size is fixed at 20, so page 3
        // gives {page=3, size=20}.
        Map<String,Object> map=new HashMap<>();
        map.put("page", activity.getPage());
        map.put("size", 20);
        return map;
    }

    @Override
    public void onCompleted(GiftEntity entity) {
        dismiss();
        activity.fatch(entity);
    }

    @Override
    public String getUrlAction() {
        return "main/menu12/proList";
    }

    @Override
    public Class<GiftEntity> getEClass() {
        return GiftEntity.class;
    }

    @Override
    public void loading() {
        // The activity serves as the context for the dialog.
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
     * Errors close the dialog, show the server message as a long toast and give a load-more page
     * back.
     */
    @Override
    public void onError(int statusCode, String message) {
        dismiss();
        ToastUtils.showLong(getContext(),message);
        activity.loadError();
    }
}
