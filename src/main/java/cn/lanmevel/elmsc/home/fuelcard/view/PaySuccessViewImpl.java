/*
 * Binds the payment-success request to PayResultActivity: it builds the order-number map, names
 * the endpoint and entity class, shows a progress dialog during the call, forwards the result to
 * the activity and shows error messages as a short toast.
 */
package cn.lanmevel.elmsc.home.fuelcard.view;

import android.content.Context;
import android.widget.Toast;

import cn.lanmevel.elmsc.home.fuelcard.m.RechargeResultEntity;
import cn.lanmevel.elmsc.home.payresult.PayResultActivity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;

import java.util.HashMap;
import java.util.Map;

public class PaySuccessViewImpl implements PaySuccessView {
    private PayResultActivity mActivity;

    public PaySuccessViewImpl(PayResultActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public Map<String, Object> getParameters() {
        return null;
    }

    @Override
    public Map<String, Object> getParameters(String orderNo) {
        Map<String, Object> params = new HashMap<>();
        // The order number comes from the caller, not from the activity, so the same instance can
        // serve any order.
        params.put("orderNo", orderNo);
        return params;
    }

    @Override
    public void onCompleted(RechargeResultEntity rechargeResultEntity) {
        mActivity.paySuccessCompleted(rechargeResultEntity);
    }

    @Override
    public String getUrlAction() {
        return "recharge/v1/order/paySuccess";
    }

    @Override
    public Class<RechargeResultEntity> getEClass() {
        return RechargeResultEntity.class;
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
        // Only the message is shown, for a short duration; the code is ignored and the activity is
        // not told.
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
    }
}
