/*
 * Fetches the detail of one recharge order for the detail screen: the activity supplies the order
 * number, a progress dialog is shown while the request runs, the entity goes to the activity's
 * detail handler, and on failure the server message is shown as a short toast.
 */
package cn.lanmevel.elmsc.home.fuelcard.view;

import android.content.Context;

import cn.lanmevel.elmsc.home.fuelcard.RechargeOrderDetailActivity;
import cn.lanmevel.elmsc.home.fuelcard.m.RechargeOrderDetailEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import com.moselin.rmlib.mvp.view.DataCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单详情
 */
public class OrderDetailRequest implements DataCallback<RechargeOrderDetailEntity> {
    private RechargeOrderDetailActivity mActivity;

    public OrderDetailRequest(RechargeOrderDetailActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> params = new HashMap<>();
        // The order number is taken from the activity when parameters are built, so it must be set
        // before the request starts.
        params.put("orderNo", mActivity.getOrderNum());
        return params;
    }

    @Override
    public void onCompleted(RechargeOrderDetailEntity entity) {
        mActivity.getDetailCompleted(entity);
    }

    @Override
    public String getUrlAction() {
        return "recharge/v1/order/detail";
    }

    @Override
    public Class<RechargeOrderDetailEntity> getEClass() {
        return RechargeOrderDetailEntity.class;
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
        // The activity gets no error callback; only the message is shown to the user.
        ToastUtils.showShort(getContext(), message);
    }
}
