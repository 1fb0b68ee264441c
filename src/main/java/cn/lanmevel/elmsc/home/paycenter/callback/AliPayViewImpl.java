/*
 * Requests an Alipay order, shows and hides a progress dialog around the request, and on success
 * hands the returned data to AliPayHelper to start payment in the wrapped activity. The presenter
 * calls loading, builds the post from getParameters(order) and getUrlAction, then calls
 * onCompleted or onError. Failures show the server message as a toast and broadcast the
 * pay_overtime event through Apollo.
 */
package cn.lanmevel.elmsc.home.paycenter.callback;

import android.app.Activity;
import android.content.Context;

import cn.lanmevel.elmsc.home.paycenter.m.AliPayEntity;
import cn.lanmevel.elmsc.pay.AliPayHelper;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import com.lorsalix.apllo.Apollo;

import java.util.HashMap;
import java.util.Map;

public class AliPayViewImpl implements AliPayView {
    private Activity activity;
    /**
     * Endpoint selector: 0 picks order/pay/ali2, and any other value picks /api/payment/ali.
     */
    private int mUnionPay = 0;

    public AliPayViewImpl(Activity activity, int unionPay) {
        this.activity = activity;
        mUnionPay = unionPay;
    }

    @Override
    public Map<String, Object> getParameters(String order) {
        Map<String, Object> map = new HashMap<>();
        map.put("order", order);
        map.put("payApiVersion", "V2");
        return map;
    }

    /**
     * Returns null because this view's requests take their fields from getParameters(order).
     */
    @Override
    public Map<String, Object> getParameters() {
        return null;
    }

    @Override
    public void onCompleted(AliPayEntity entity) {
        // Dismisses before payment starts so the dialog is closed when the payment flow opens; the
        // presenter calls dismiss again after this returns.
        dismiss();
        new AliPayHelper(activity).aLiPay(entity.getData());
    }

    @Override
    public String getUrlAction() {
        // For example, a unionPay of 1 passed to the constructor gives /api/payment/ali.
        return (mUnionPay == 0 ? "order/pay/ali2" : "/api/payment/ali");
    }

    @Override
    public Class<AliPayEntity> getEClass() {
        return AliPayEntity.class;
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

    @Override
    public void onError(int code, String message) {
        dismiss();
        ToastUtils.showLong(getContext(), message);
        Apollo.get().send("pay_overtime");
    }
}
