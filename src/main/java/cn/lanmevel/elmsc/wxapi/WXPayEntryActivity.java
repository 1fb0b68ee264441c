/*
 * Receives WeChat SDK callbacks for a payment started elsewhere in the app. The activity creates
 * an IWXAPI and passes its launch intent, and any later one, to handleIntent. The SDK then calls
 * onReq or onResp on this activity. onResp turns a payment response's error code into a toast and
 * an Apollo event, "pay_completed" on success or "pay_overtime" otherwise, and then closes the
 * activity.
 */
package cn.lanmevel.elmsc.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import cn.lanmevel.elmsc.utils.ToastUtils;

import com.lorsalix.apllo.Apollo;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = WXPayEntryActivity.class.getSimpleName();

    private IWXAPI api;
    private TextView mTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // No layout is set, because the activity exists only to hand the intent to the SDK.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Log.d(TAG, "onNewIntent");
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent when the activity is reused
        // rather than recreated.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests from WeChat are only logged.
        Log.d(TAG, "onReq");
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);
        // 5: pay response
        if (resp.getType() == 5) {
            String result = null;
            Log.d(TAG, "支付结果 = " + resp.errCode+", 原因="+resp.errStr);
            // errCode 0 means success, -1 a general error and -2 a user cancel. Any other code
            // also sends "pay_overtime" but leaves result null.
            switch (resp.errCode) {
                case 0:
                    result = "已支付成功";
                    try {
                        JSONObject json = new JSONObject();
                        json.put("payresult", true);
                        // Apollo delivers the "pay_completed" tag to whatever parts of the app
                        // listen for it, so they can react to the successful payment.
                        Apollo.get().send("pay_completed");
                        finish();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case -1:
                    result = "支付失败，请检查";
                    try {
                        JSONObject json = new JSONObject();
                        json.put("payresult", false);
                        Apollo.get().send("pay_overtime");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case -2:
                    result = "支付已取消";
                    try {
                        JSONObject json = new JSONObject();
                        json.put("payresult", false);
                        Apollo.get().send("pay_overtime");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    try {
                        JSONObject json = new JSONObject();
                        json.put("payresult", false);
                        Apollo.get().send("pay_overtime");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
            // Shows the text chosen in the switch for codes 0, -1 and -2.
            ToastUtils.showShort(this, result);
            finish();
        }
    }
}
