/*
 * Callback contract for the Alipay order request, adding a parameter builder that takes the order
 * identifier.
 */
package cn.lanmevel.elmsc.home.paycenter.callback;

import cn.lanmevel.elmsc.home.paycenter.m.AliPayEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

import java.util.Map;

public interface AliPayView extends DataCallback<AliPayEntity> {
    Map<String, Object> getParameters(String order);
}
