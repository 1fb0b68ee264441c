/*
 * Serves PanicBuyGoodsDetailsActivity as its GoodsInfoRequest, building parameters, URL paths and
 * response classes for two requests keyed by the activity's skuId: the goods main info and the
 * goods detail. It forwards each success and error back to the activity and ignores the generic
 * onError. It shows or hides a progress dialog over the activity.
 */
package cn.lanmevel.elmsc.home.consignment.view;

import android.content.Context;

import cn.lanmevel.elmsc.home.consignment.PanicBuyGoodsDetailsActivity;
import cn.lanmevel.elmsc.home.consignment.m.GoodsInfoDetailEntity;
import cn.lanmevel.elmsc.home.consignment.m.PanicBuyGoodsDetailsEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class GoodsDetailsPresenter implements GoodsInfoRequest {

    PanicBuyGoodsDetailsActivity activity;

    public GoodsDetailsPresenter(PanicBuyGoodsDetailsActivity panicBuyGoodsDetailsActivity) {
        activity = panicBuyGoodsDetailsActivity;
    }

    @Override
    public Map<String, Object> getGoodsInfoDetailParameters() {
        Map<String, Object> m = new HashMap<>();
        m.put("skuId", activity.getSkuId());
        return m;
    }

    @Override
    public String getGoodsInfoDetailUrlAction() {
        return "/api/sc/consignment/goods/info/detail";
    }

    @Override
    public void onGoodsInfoDetailCompleted(GoodsInfoDetailEntity e) {
        activity.onGoodsInfoDetailCompleted(e);
    }

    @Override
    public Class<GoodsInfoDetailEntity> getGoodsInfoDetailClass() {
        return GoodsInfoDetailEntity.class;
    }

    @Override
    public void onGoodsInfoDetailError(int code, String Msg) {
        activity.onGoodsInfoDetailError(code, Msg);
    }

    @Override
    public Map<String, Object> getGoodsInfoParameters() {
        Map<String, Object> m = new HashMap<>();
        m.put("skuId", activity.getSkuId());

        // shareUserId is added only when the activity's share id is not empty by
        // StringUtils.isEmpty; otherwise only skuId is sent.
        if (!StringUtils.isEmpty(activity.getShareId())) {
            m.put("shareUserId", activity.getShareId());
        }

        return m;
    }

    @Override
    public String getGoodsInfoUrlAction() {
        return "/api/sc/consignment/goods/info/main";
    }

    @Override
    public void onGoodsInfoCompleted(PanicBuyGoodsDetailsEntity e) {
        activity.onGoodsInfoCompleted(e);
    }

    @Override
    public Class<PanicBuyGoodsDetailsEntity> getGoodsInfoClass() {
        return PanicBuyGoodsDetailsEntity.class;
    }

    @Override
    public void onGoodsInfoError(int code, String Msg) {
        activity.onGoodsInfoError(code, Msg);
    }

    @Override
    public void onError(int code, String Msg) {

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
}
