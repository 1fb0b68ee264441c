/*
 * Callback contract for the WeChat Pay order request, adding a parameter builder that takes the
 * order identifier.
 */
package cn.lanmevel.elmsc.home.paycenter.callback;

import cn.lanmevel.elmsc.home.paycenter.dialog.WxPayentity;

import com.moselin.rmlib.mvp.view.DataCallback;

import java.util.Map;

public interface WxPayView extends DataCallback<WxPayentity> {
    Map<String, Object> getParameters(String order);
}
