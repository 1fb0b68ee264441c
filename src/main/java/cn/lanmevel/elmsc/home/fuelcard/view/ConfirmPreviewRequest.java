/*
 * Builds the order-preview request for a fuel-card recharge from the card number, receiving phone
 * and product id held by the activity, shows a progress dialog while it runs, and passes the
 * preview entity to the activity, or shows the server message as a short toast on failure.
 */
package cn.lanmevel.elmsc.home.fuelcard.view;

import android.content.Context;

import cn.lanmevel.elmsc.home.fuelcard.FuelCardRechargeActivity;
import cn.lanmevel.elmsc.home.fuelcard.m.FuelCardRechargeConfirmEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import com.moselin.rmlib.mvp.view.DataCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 确认订单预览
 */
public class ConfirmPreviewRequest implements DataCallback<FuelCardRechargeConfirmEntity> {
    private FuelCardRechargeActivity mActivity;

    public ConfirmPreviewRequest(FuelCardRechargeActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public Map<String, Object> getParameters() {
        // All three values are read from the activity at the moment parameters are built, so they
        // reflect whatever the user has entered by then; SubmitOrderRequest sends the same three
        // keys.
        Map<String, Object> params = new HashMap<>();
        params.put("cardNo", mActivity.getCardNo());
        params.put("receivePhone", mActivity.getPhone());
        params.put("productId", mActivity.getFuelRechargeId());
        return params;
    }

    @Override
    public void onCompleted(FuelCardRechargeConfirmEntity entity) {
        mActivity.getConfirmMsgCompleted(entity);
    }

    @Override
    public String getUrlAction() {
        return "recharge/v1/order/preview";
    }

    @Override
    public Class<FuelCardRechargeConfirmEntity> getEClass() {
        return FuelCardRechargeConfirmEntity.class;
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
