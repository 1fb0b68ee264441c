/*
 * Supplies the zero-amount request's URL action, parameters and BaseResult entity class for
 * PayCenterActivity. It shows the progress dialog on that activity and hands the result to its
 * getZeroAmountCompleted.
 */
package cn.lanmevel.elmsc.mine.balance.view;

import android.content.Context;

import cn.lanmevel.elmsc.home.paycenter.PayCenterActivity;
import cn.lanmevel.elmsc.mine.balance.m.BaseResult;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;

import java.util.HashMap;
import java.util.Map;

public class ZeroAmountViewImpl implements ZeroAmountView {
    private PayCenterActivity activity;

    public ZeroAmountViewImpl(PayCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public Map<String, Object> getParameters(double orderAmount) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderAmount", orderAmount);
        return map;
    }

    @Override
    public Map<String, Object> getParameters() {
        return null;
    }

    @Override
    public void onCompleted(BaseResult zeroAmountEntity) {
        activity.getZeroAmountCompleted(zeroAmountEntity);
    }

    @Override
    public String getUrlAction() {
        return "order/before/balance/zeroAmount";
    }

    @Override
    public Class<BaseResult> getEClass() {
        return BaseResult.class;
    }

    @Override
    public void loading() {
        // getContext returns the activity, so the dialog is shown on the pay center screen.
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

    @Override
    public void onError(int code, String error) {

    }
}
