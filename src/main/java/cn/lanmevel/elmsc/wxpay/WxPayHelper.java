package cn.lanmevel.elmsc.wxpay;

import android.app.Activity;

import cn.lanmevel.elmsc.home.paycenter.dialog.WxPayentity;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * Hands the server's prepay order to WeChat. The answer comes back through
 * wxapi.WXPayEntryActivity, registered under the same app id.
 */
public class WxPayHelper {

    private static final String APP_ID = "YOUR_WX_APP_ID";

    public static void pay(Activity activity, WxPayentity payentity) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, APP_ID);
        api.registerApp(APP_ID);
        WxPayentity.WxPayData data = payentity.data;
        PayReq req = new PayReq();
        req.appId = data.appid;
        req.partnerId = data.partnerid;
        req.prepayId = data.prepayid;
        req.packageValue = data.packageX;
        req.nonceStr = data.noncestr;
        req.timeStamp = data.timestamp;
        req.sign = data.sign;
        api.sendReq(req);
    }
}
