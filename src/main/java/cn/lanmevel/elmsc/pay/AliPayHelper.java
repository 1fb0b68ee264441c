package cn.lanmevel.elmsc.pay;

import android.app.Activity;

import cn.lanmevel.elmsc.utils.ToastUtils;

import com.alipay.sdk.app.PayTask;
import com.lorsalix.apllo.Apollo;

import java.util.Map;

/**
 * Pays a server-signed Alipay order string. The SDK call blocks, so it runs off the main thread;
 * the result is announced on the main thread as "pay_completed" (resultStatus 9000) or
 * "pay_overtime" (anything else).
 */
public class AliPayHelper {

    private final Activity activity;

    public AliPayHelper(Activity activity) {
        this.activity = activity;
    }

    public void aLiPay(final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onResult(result.get("resultStatus"));
                    }
                });
            }
        }).start();
    }

    private void onResult(String resultStatus) {
        if ("9000".equals(resultStatus)) {
            ToastUtils.showShort(activity, "已支付成功");
            Apollo.get().send("pay_completed");
        } else {
            ToastUtils.showShort(activity, "6001".equals(resultStatus) ? "支付已取消" : "支付失败，请检查");
            Apollo.get().send("pay_overtime");
        }
    }
}
