/*
 * Adapts either a GiftPickActivity or a PayResultActivity to GiftPickView, so GiftPickPresenter
 * can serve both screens. Each constructor sets one of the two fields, and each request method
 * branches on whether activity is null. On the gift screen, order type 3 sends the order as qrText
 * to the detail endpoint. Other types, and the pay-result screen, send it as code to the plain
 * pick-up endpoint. Results go to fatch or getPickupEntity.
 */
package cn.lanmevel.elmsc.mine.exchange.giftziti.view;

import android.content.Context;

import cn.lanmevel.elmsc.base.model.ApiResult;
import cn.lanmevel.elmsc.home.payresult.PayResultActivity;
import cn.lanmevel.elmsc.mine.exchange.giftziti.GiftPickActivity;
import cn.lanmevel.elmsc.mine.exchange.giftziti.m.GiftPickEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;

import java.util.HashMap;
import java.util.Map;

public class GiftPickViewImpl implements GiftPickView {

    private GiftPickActivity activity;
    private PayResultActivity mPayResultActivity;

    public GiftPickViewImpl(GiftPickActivity activity) {
        this.activity = activity;
    }

    public GiftPickViewImpl(PayResultActivity payResultActivity) {
        this.mPayResultActivity = payResultActivity;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> map = new HashMap<>();
        // This must match getUrlAction: type 3 puts qrText and posts to order/pickup/detail, while
        // any other type puts code and posts to order/pickup.
        if (activity!=null) {
            if (activity.getTypeorder() == 3) {
                map.put("qrText", activity.getOrder());
            } else {
                map.put("code", activity.getOrder());
            }
        }else{
            // A null activity means the pay-result constructor was used, so mPayResultActivity is
            // relied on here.
            map.put("code", mPayResultActivity.getOrder());
        }

        return map;
    }

    @Override
    public void onCompleted(GiftPickEntity model) {
        // The dialog opened by loading is closed first, so it goes away even if the screen's
        // handler throws.
        dismiss();
        if (activity!=null) {
            activity.fatch(model);
        }else {
            mPayResultActivity.getPickupEntity(model);
        }
    }

    @Override
    public String getUrlAction() {
        if (activity!=null) {
            return activity.getTypeorder() == 3 ? "order/pickup/detail" : "order/pickup";
        }else{
            return "order/pickup";
        }
    }

    @Override
    public Class<GiftPickEntity> getEClass() {
        return GiftPickEntity.class;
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
        // Returns whichever screen was supplied; loading uses it as the parent of the progress
        // dialog.
        return activity != null ? activity : mPayResultActivity;
    }

    @Override
    public void onError(int error, String message) {
        // After closing the dialog, only the pay-result screen reacts, by hiding its pick-up area;
        // the gift screen receives no call on failure.
        dismiss();
        if (mPayResultActivity!=null){
            mPayResultActivity.hidePickupArea();
        }

    }

    @Override
    public String getUgoUrlAction() {
        return null;
    }

    @Override
    public Map<String, Object> getUgoParameters() {
        return null;
    }

    @Override
    public void onUgoCompleted(ApiResult model) {

    }

    @Override
    public void onUgoerror(int error, String message) {

    }
}
