/*
 * Requests a WeChat Pay order. Once the server answers, it starts payment through WxPayHelper if
 * WeChat is installed and supported, and otherwise shows a dialog that leads to LoadActivity. The
 * presenter calls loading, builds the post from getParameters(order) and getUrlAction, and
 * dismisses the progress dialog after onCompleted or onError. Errors also show a toast and
 * broadcast pay_overtime through Apollo.
 */
package cn.lanmevel.elmsc.home.paycenter.callback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.lanmevel.elmsc.home.paycenter.dialog.WxPayentity;
import cn.lanmevel.elmsc.home.qrcode.LoadActivity;
import cn.lanmevel.elmsc.utils.AppUtils;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.dialog.NormalDialog;
import cn.lanmevel.elmsc.widget.dialog.OnDialogButtonClick;
import cn.lanmevel.elmsc.wxpay.WxPayHelper;

import com.lorsalix.apllo.Apollo;

import java.util.HashMap;
import java.util.Map;

public class WxPayViewImpl implements WxPayView {
    private Activity activity;
    /**
     * 0 selects order/pay/wx and any other value selects /api/payment/wx.
     */
    private int mUnionPay = 0;

    public WxPayViewImpl(Activity activity, int unionPay) {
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
     * Returns null because requests use getParameters(order).
     */
    @Override
    public Map<String, Object> getParameters() {
        return null;
    }

    @Override
    public void onCompleted(WxPayentity payentity) {
        // Logs the app id, partner id and prepay id joined together, under the tag TAG.
        Log.i("TAG", payentity.data.appid + payentity.data.partnerid + payentity.data.prepayid);
        if (AppUtils.isWXAppInstalledAndSupported(activity)) {
            WxPayHelper.pay(activity, payentity);
        } else {
            // The left button does nothing here; the right button opens LoadActivity.
            NormalDialog dialog = new NormalDialog(activity);
            dialog.setTitle("检测到您未安装微信");
            dialog.setLeftText("稍后再说");
            dialog.setRightText("去下载");
            dialog.show();
            dialog.setButtonClick(new OnDialogButtonClick() {
                @Override
                public void onLeftButtonClick() {

                }

                @Override
                public void onRightButtonClick() {
                    // getContext returns the wrapped activity, so the intent starts from an
                    // activity context and needs no new-task flag.
                    getContext().startActivity(new Intent(getContext(), LoadActivity.class));
                }
            });
        }
    }

    @Override
    public String getUrlAction() {
        return (mUnionPay == 0 ? "order/pay/wx" : "/api/payment/wx");
    }

    @Override
    public Class<WxPayentity> getEClass() {
        return WxPayentity.class;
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
