/*
 * Serves the pay password setup and wallet balance payment requests for one of two screens, the
 * pay-center activity or the transfer submit activity, depending on which constructor was used.
 * getContext, settingParameters and settingCompleted pick whichever screen is non-null. Wallet
 * payment reads from and reports to the pay-center activity. Passwords pass through
 * EncryptUtils.encrypt before they go into the request map. Errors dismiss the dialog, show a
 * toast and, on the pay-center screen, also call payfail.
 */
package cn.lanmevel.elmsc.home.paycenter.callback;

import android.content.Context;

import cn.lanmevel.elmsc.home.paycenter.PayCenterActivity;
import cn.lanmevel.elmsc.mine.balance.TransSubmitActivity;
import cn.lanmevel.elmsc.mine.user.paypwd.m.SettingPayPasswordEntity;
import cn.lanmevel.elmsc.utils.EncryptUtils;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置密码接口生成的回调函数
 */
public class PayPasswordViewImpl implements PayPasswordView {
    private PayCenterActivity activity;
    private TransSubmitActivity mSubmitActivity;
    /**
     * 0 selects order/pay/balance and any other value selects /api/payment/balance; the
     * transfer-screen constructor leaves it at 0.
     */
    private int mUnionPay = 0;

    public PayPasswordViewImpl(PayCenterActivity activity, int unionPay) {
        this.activity = activity;
        mUnionPay = unionPay;
    }

    public PayPasswordViewImpl(TransSubmitActivity activity) {
        this.mSubmitActivity = activity;
    }

    @Override
    public Map<String, Object> getParameters() {
        return null;
    }

    /**
     * Left empty because the presenter routes results to settingCompleted or payCompleted instead.
     */
    @Override
    public void onCompleted(SettingPayPasswordEntity entity) {
    }

    /**
     * Null because the presenter posts to getSitUrlAction or getPayUrlAction instead.
     */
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

    @Override
    public Context getContext() {
        return activity == null ? mSubmitActivity : activity;
    }

    @Override
    public void onError(int code, String message) {
        dismiss();
        ToastUtils.showLong(getContext(), message);
        if (activity != null)
            activity.payfail();
    }

    @Override
    public Map<String, Object> settingParameters() {
        Map<String, Object> map = new HashMap<>();
        // If encryption throws, the stack trace is printed and an empty map is still returned, so
        // the post goes out with no password field.
        try {
            if (activity != null) {
                map.put("password", EncryptUtils.encrypt(activity.getPassword()));
            } else {
                map.put("password", EncryptUtils.encrypt(mSubmitActivity.getPayPassword()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    @Override
    public Map<String, Object> walletpayParameters() {
        Map<String, Object> map = new HashMap<>();
        // On an encryption failure the map still gets the order field but no password.
        try {
            map.put("password", EncryptUtils.encrypt(activity.getPassword()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.put("order", activity.getOrder());
        return map;
    }

    @Override
    public String getSitUrlAction() {
        return "user/setPayPwd";
    }

    @Override
    public String getPayUrlAction() {
        return (mUnionPay == 0 ? "order/pay/balance" : "/api/payment/balance");
    }

    @Override
    public void settingCompleted(SettingPayPasswordEntity entity) {
        if (activity != null) {
            activity.settingsuccess(entity);
        } else {
            mSubmitActivity.setPayPwdCompleted(entity);
        }
    }

    @Override
    public void payCompleted(SettingPayPasswordEntity entity) {
        activity.walletpaysuccess(entity);
    }
}
