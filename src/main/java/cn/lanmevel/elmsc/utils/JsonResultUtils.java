/*
 * Reads the standard fields of a server JSON reply, namely the success flag, the message and the
 * code. Each method parses the raw string again on every call and falls back to a fixed value when
 * parsing fails.
 */
package cn.lanmevel.elmsc.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonResultUtils {

    public static boolean checkResult(String json) {
        boolean res = true;
        try {
            JSONObject json_result = new JSONObject(json);
            // ret takes precedence over code, and success means the value equals 1. A reply
            // carrying neither key counts as success, while unparsable text counts as failure.
            if (json_result.has("ret")) {
                res = (json_result.optInt("ret") == 1);
            } else if (json_result.has("code")) {
                res = (json_result.optInt("code") == 1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            res = false;
        }
        return res;
    }

    /**
     * 获取提示信息
     *
     * @param json
     * @return
     */
    public static String getMessage(String json) {
        String message = null;
        try {
            JSONObject json_result = new JSONObject(json);
            if(json_result != null){
                // optString gives an empty string when msg is absent; the fixed fallback text is
                // used only when the reply isn't valid JSON.
                message = json_result.optString("msg");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            message = "请求服务器出错，请稍候再试！";
        }
        return message;
    }

    /**
     * 获取提示码
     *
     * @param json
     * @return
     */
    public static int getCode(String json) {
        int code = 500;
        try {
            JSONObject json_result = new JSONObject(json);
            // The default 500 survives only a parse failure; a valid object without ret yields
            // optInt's default of 0.
            code = json_result.optInt("ret");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return code;
    }
}
