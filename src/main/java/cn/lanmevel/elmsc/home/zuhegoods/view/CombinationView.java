/*
 * Adapts a CombinationActivity to the data callback contract so the request layer can fetch one
 * page of combination products. It supplies the request action, the query parameters, the entity
 * class to parse into and the activity as context. loading shows a progress dialog, and both
 * completion and error dismiss it. On completion the entity goes to the activity's fatch. On error
 * the message is toasted and the activity's loadError is called.
 */
package cn.lanmevel.elmsc.home.zuhegoods.view;

import android.content.Context;

import cn.lanmevel.elmsc.home.zuhegoods.m.CombEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class CombinationView implements CombListCallback {

    private CombinationActivity activity;

    public CombinationView(CombinationActivity activity){
        this.activity = activity;
    }

    @Override
    public Map<String, Object> getParameters(){
        Map<String,Object> parameter = new HashMap<>();
        // Page and promo type are read from the activity on each call, so the activity must update
        // them before a new request.
        parameter.put("page", activity.getPage());
        parameter.put("size",20);
        parameter.put("promoType",activity.getPromoType());
        return parameter;
    }

    @Override
    public void onCompleted(CombEntity entity){
        dismiss();
        activity.fatch(entity);
    }

    @Override
    public String getUrlAction(){
        return "main/menu23/prodList";
    }

    @Override
    public Class<CombEntity> getEClass(){
        return CombEntity.class;
    }

    @Override
    public void loading(){
        ProgressDialogUtils.showProgressDialog(getContext());
    }

    @Override
    public void dismiss(){
        ProgressDialogUtils.dismissProgressDialog();
    }

    @Override
    public Context getContext(){
        return activity;
    }

    @Override
    public void onError(int i,String s) {
        dismiss();
        ToastUtils.showLong(getContext(),s);
        activity.loadError();
    }
}
