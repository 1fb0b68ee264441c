/*
 * Gson model of a payment response: the ApiResult fields plus userMsg and a data block of string
 * parameters.
 */
package cn.lanmevel.elmsc.home.paycenter.dialog;

import cn.lanmevel.elmsc.base.model.ApiResult;

import com.google.gson.annotations.SerializedName;

public class WxPayentity extends ApiResult {

    public WxPayData data;
    public String userMsg;

    public static class WxPayData{

        public String appid;
        public String noncestr;
        /**
         * package is a Java keyword, so the JSON key "package" is mapped onto this field.
         */
        @SerializedName("package")
        public String packageX;
        public String partnerid;
        public String prepayid;
        public String sign;
        public String timestamp;
    }
}
