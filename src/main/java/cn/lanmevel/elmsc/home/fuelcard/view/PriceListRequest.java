/*
 * Loads the fuel-card recharge price list with an empty parameter map, showing a progress dialog
 * during the call and passing the entity, or a bare error signal, to the recharge activity.
 */
package cn.lanmevel.elmsc.home.fuelcard.view;

import android.content.Context;

import cn.lanmevel.elmsc.home.fuelcard.FuelCardRechargeActivity;
import cn.lanmevel.elmsc.home.fuelcard.m.FuelCardRechargePriceEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import com.moselin.rmlib.mvp.view.DataCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 加油卡充值价格
 */
public class PriceListRequest implements DataCallback<FuelCardRechargePriceEntity> {
    private FuelCardRechargeActivity mActivity;

    public PriceListRequest(FuelCardRechargeActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public Map<String, Object> getParameters() {
        // A fresh empty map is returned on each call, so the request carries no parameters and
        // changes to one map never reach a later request.
        return new HashMap<>();
    }

    @Override
    public void onCompleted(FuelCardRechargePriceEntity entity) {
        mActivity.getPriceCompleted(entity);
    }

    @Override
    public String getUrlAction() {
        return "recharge/v1/product";
    }

    @Override
    public Class<FuelCardRechargePriceEntity> getEClass() {
        return FuelCardRechargePriceEntity.class;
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
        return mActivity;
    }

    @Override
    public void onError(int code, String message) {
        // Code and message are dropped; the activity only learns that the price load failed.
        mActivity.getPriceError();
    }
}
