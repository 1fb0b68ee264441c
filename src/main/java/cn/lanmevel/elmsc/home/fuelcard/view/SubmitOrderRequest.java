/*
 * Submits a fuel-card recharge order using the card number, product id and receiving phone held by
 * the activity, showing a progress dialog during the call, handing the submit entity to the
 * activity and showing the server message as a short toast on failure.
 */
package cn.lanmevel.elmsc.home.fuelcard.view;

import android.content.Context;

import cn.lanmevel.elmsc.home.fuelcard.FuelCardRechargeActivity;
import cn.lanmevel.elmsc.home.fuelcard.m.FuelCardRechargeSubmitEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import com.moselin.rmlib.mvp.view.DataCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 提交订单
 */
public class SubmitOrderRequest implements DataCallback<FuelCardRechargeSubmitEntity> {
    private FuelCardRechargeActivity mActivity;

    public SubmitOrderRequest(FuelCardRechargeActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public Map<String, Object> getParameters() {
        // These are the same three keys ConfirmPreviewRequest sends, read fresh from the activity
        // at call time, so the submitted order matches the previewed one only if the inputs have
        // not changed in between.
        Map<String, Object> params = new HashMap<>();
        params.put("cardNo", mActivity.getCardNo());
        params.put("productId", mActivity.getFuelRechargeId());
        params.put("receivePhone", mActivity.getPhone());
        return params;
    }

    @Override
    public void onCompleted(FuelCardRechargeSubmitEntity entity) {
        mActivity.submitCompleted(entity);
    }

    @Override
    public String getUrlAction() {
        return "recharge/v1/order/submit";
    }

    @Override
    public Class<FuelCardRechargeSubmitEntity> getEClass() {
        return FuelCardRechargeSubmitEntity.class;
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
        ToastUtils.showShort(getContext(), message);
    }
}
