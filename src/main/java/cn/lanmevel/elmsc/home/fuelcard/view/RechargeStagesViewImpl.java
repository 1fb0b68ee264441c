/*
 * Supplies endpoint, paged parameters and entity class for an order's installment list and passes
 * each result to the activity's refresh; progress handling comes from ProgressCallback.
 */
package cn.lanmevel.elmsc.home.fuelcard.view;

import android.content.Context;

import cn.lanmevel.elmsc.base.view.ProgressCallback;
import cn.lanmevel.elmsc.home.fuelcard.RechargeStagesActivity;
import cn.lanmevel.elmsc.home.fuelcard.m.RechargeStagesEntity;

import java.util.HashMap;
import java.util.Map;

public class RechargeStagesViewImpl extends ProgressCallback implements RechargeStagesView {
    private RechargeStagesActivity mActivity;

    public RechargeStagesViewImpl(RechargeStagesActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public Context getContext() {
        return mActivity;
    }

    @Override
    public Map<String, Object> getParameters() {
        return null;
    }

    @Override
    public Map<String, Object> getParameters(String orderNo, int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        // The page number is sent as given; its starting value and increments are chosen by the
        // caller.
        params.put("page", page);
        return params;
    }

    @Override
    public void onCompleted(RechargeStagesEntity entity) {
        // Runs on errors too with a null entity, because RechargeStagesPresenter calls
        // onCompleted(null) after onError, so refresh must handle null.
        mActivity.refresh(entity);
    }

    @Override
    public String getUrlAction() {
        return "recharge/v1/order/stages";
    }

    @Override
    public Class<RechargeStagesEntity> getEClass() {
        return RechargeStagesEntity.class;
    }
}
