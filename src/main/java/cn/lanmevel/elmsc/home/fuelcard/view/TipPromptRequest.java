/*
 * Requests the recharge product prompt with an empty parameter map, shows a progress dialog during
 * the call and hands the entity, or a bare failure signal, to the recharge activity.
 */
package cn.lanmevel.elmsc.home.fuelcard.view;

import android.content.Context;

import cn.lanmevel.elmsc.home.fuelcard.FuelCardRechargeActivity;
import cn.lanmevel.elmsc.home.fuelcard.m.FuelCardRechargeTipEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import com.moselin.rmlib.mvp.view.DataCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 提示框显示消息
 */
public class TipPromptRequest implements DataCallback<FuelCardRechargeTipEntity> {
    private FuelCardRechargeActivity mActivity;

    public TipPromptRequest(FuelCardRechargeActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public Map<String, Object> getParameters() {
        // Each call builds a new empty map, so nothing is shared between requests.
        return new HashMap<>();
    }

    @Override
    public void onCompleted(FuelCardRechargeTipEntity entity) {
        mActivity.getTipCompleted(entity);
    }

    @Override
    public String getUrlAction() {
        return "recharge/v1/product/prompt";
    }

    @Override
    public Class<FuelCardRechargeTipEntity> getEClass() {
        return FuelCardRechargeTipEntity.class;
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
        // The code and message are not passed on; the activity's tip error handler takes no
        // arguments, so any error text must come from the activity itself.
        mActivity.getTipError();
    }
}
