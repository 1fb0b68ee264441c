/*
 * Backs two requests behind one view: setting the pay password and paying an order from the wallet
 * balance. Each request has its own action path and parameter builder, and each has its own
 * completion callback. Each constructor sets one of two owner screens and leaves the other null.
 * Setting the password works with either owner. Building wallet-pay parameters and reporting
 * wallet-pay success read only the payment-center owner. The password is always encrypted with
 * EncryptUtils before it is sent.
 */
package cn.lanmevel.elmsc.home.consignment.pay.callback;

import android.content.Context;

import cn.lanmevel.elmsc.home.consignment.pay.UnionPayCenterActivity;
import cn.lanmevel.elmsc.home.paycenter.callback.PayPasswordView;
import cn.lanmevel.elmsc.mine.balance.TransSubmitActivity;
import cn.lanmevel.elmsc.mine.user.paypwd.m.SettingPayPasswordEntity;
import cn.lanmevel.elmsc.utils.EncryptUtils;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置支付密码
 */

public class SettingPayPwdCallback implements PayPasswordView {
    private UnionPayCenterActivity activity;
    private TransSubmitActivity mSubmitActivity;

    public SettingPayPwdCallback(UnionPayCenterActivity activity) {
        this.activity = activity;
    }

    public SettingPayPwdCallback(TransSubmitActivity interfaceActivity) {
        this.mSubmitActivity = interfaceActivity;
    }

    /**
     * The generic parameter and action hooks return null, and onCompleted does nothing; requests
     * go through the setting and pay variants below instead.
     */
    @Override
    public Map<String, Object> getParameters() {
        return null;
    }

    @Override
    public void onCompleted(SettingPayPasswordEntity settingPayPasswordEntity) {

    }

    @Override
    public String getUrlAction() {
        return null;
    }

    @Override
    public Class<SettingPayPasswordEntity> getEClass() {
        return SettingPayPasswordEntity.class;
    }

    @Override
    public void loading() {
        ProgressDialogUtils.showProgressDialog(getContext());
    }

    @Override
    public void dismiss() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    /**
     * Payment-center owner first, otherwise the transfer-submit owner. The progress dialog and
     * error toasts use this context.
     */
    @Override
    public Context getContext() {
        if (activity != null) {
            return activity;
        }
        return mSubmitActivity;
    }

    @Override
    public void onError(int i, String s) {
        dismiss();
        ToastUtils.showLong(getContext(), s);
        // Only the payment-center owner is told of the failure through payfail; the
        // transfer-submit screen only gets the toast.
        if (activity != null) {
            activity.payfail();
        }
    }

    /**
     * Builds the body for the set-password request from the password the current owner holds.
     */
    @Override
    public Map<String, Object> settingParameters() {
        Map<String, Object> parameters = new HashMap<>();
        // If encryption throws, the stack trace is printed and the map comes back without a
        // "password" key rather than failing the call.
        try {
            if (activity != null) {
                parameters.put("password", EncryptUtils.encrypt(activity
                        .getPassword()));
            } else {
                parameters.put("password", EncryptUtils.encrypt(mSubmitActivity.getPayPassword()));
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
        return parameters;
    }

    /**
     * Wallet-pay body with the encrypted password and the order, both taken from the
     * payment-center owner.
     */
    @Override
    public Map<String, Object> walletpayParameters() {
        Map<String, Object> parameters = new HashMap<>();
        try {
            parameters.put("password", EncryptUtils.encrypt(activity
                    .getPassword()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The order is put after the try block, so it is sent even when encryption failed and the
        // map then holds only "order".
        parameters.put("order", activity.getOrder());
        return parameters;
    }

    @Override
    public String getSitUrlAction() {
        // Action for the set-password request; getPayUrlAction below names the balance-payment
        // request.
        return "user/setPayPwd";
    }

    @Override
    public String getPayUrlAction() {
        return "/api/payment/balance";
    }

    /**
     * Passes the set-password result to whichever owner was set.
     */
    @Override
    public void settingCompleted(SettingPayPasswordEntity settingPayPasswordEntity) {
        if (activity != null) {
            activity.settingsuccess(settingPayPasswordEntity);
        } else {
            mSubmitActivity.setPayPwdCompleted(settingPayPasswordEntity);
        }

    }

    /**
     * @param settingPayPasswordEntity 余额支付成功
     */
    @Override
    public void payCompleted(SettingPayPasswordEntity settingPayPasswordEntity) {
        activity.walletpaysuccess(settingPayPasswordEntity);
    }

}
