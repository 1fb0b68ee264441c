/*
 * Callback contract for two posts that share one entity type, setting the pay password and paying
 * from the wallet balance, each with its own parameters, endpoint and completion method.
 */
package cn.lanmevel.elmsc.home.paycenter.callback;

import cn.lanmevel.elmsc.mine.user.paypwd.m.SettingPayPasswordEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

import java.util.Map;

public interface PayPasswordView extends DataCallback<SettingPayPasswordEntity> {
    Map<String, Object> settingParameters();

    Map<String, Object> walletpayParameters();

    String getSitUrlAction();

    String getPayUrlAction();

    void settingCompleted(SettingPayPasswordEntity entity);

    void payCompleted(SettingPayPasswordEntity entity);
}
