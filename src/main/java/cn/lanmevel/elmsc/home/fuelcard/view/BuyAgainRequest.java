/*
 * Describes the repurchase request for an existing order on the fuel-card recharge screen: the
 * activity supplies the order number, a progress dialog covers the call, and success or failure
 * goes to the activity's buy-again handlers.
 */
package cn.lanmevel.elmsc.home.fuelcard.view;

import android.content.Context;

import cn.lanmevel.elmsc.home.fuelcard.FuelCardRechargeActivity;
import cn.lanmevel.elmsc.home.fuelcard.m.FuelCardRechargeBuyAgainEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import com.moselin.rmlib.mvp.view.DataCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 再次购买的请求
 */
public class BuyAgainRequest implements DataCallback<FuelCardRechargeBuyAgainEntity> {
    /**
     * Supplies the order number and the Context for the dialog, and receives the results.
     */
    private FuelCardRechargeActivity mActivity;

    public BuyAgainRequest(FuelCardRechargeActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> params = new HashMap<>();
        // The order number is read when parameters are built, not at construction, so it reflects
        // the activity's current value.
        params.put("orderNo", mActivity.getOrderNum());
        return params;
    }

    @Override
    public void onCompleted(FuelCardRechargeBuyAgainEntity entity) {
        mActivity.getBuyAgainInfoCompleted(entity);
    }

    @Override
    public String getUrlAction() {
        return "recharge/v1/order/repurchase";
    }

    @Override
    public Class<FuelCardRechargeBuyAgainEntity> getEClass() {
        return FuelCardRechargeBuyAgainEntity.class;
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
        // Code and message are dropped; the activity's error handler takes no arguments.
        mActivity.getBuyAgainInfoError();
    }
}
