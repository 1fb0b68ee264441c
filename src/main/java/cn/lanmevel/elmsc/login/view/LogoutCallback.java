/*
 * Sends the logout request for SettingActivity and passes the response straight back to that
 * activity. It extends ProgressCallback and defines no loading, dismiss or onError of its own.
 */
package cn.lanmevel.elmsc.login.view;

import android.content.Context;

import com.moselin.rmlib.mvp.view.DataCallback;

import cn.lanmevel.elmsc.base.view.ProgressCallback;
import cn.lanmevel.elmsc.login.m.LogoutEntity;
import cn.lanmevel.elmsc.mine.setting.SettingActivity;

import java.util.Map;

public class LogoutCallback extends ProgressCallback implements DataCallback<LogoutEntity> {
    private SettingActivity mActivity;

    public LogoutCallback(SettingActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public Context getContext() {
        return mActivity;
    }

    @Override
    public Map<String, Object> getParameters() {
        // Logout sends no parameters, so null is returned rather than an empty map.
        return null;
    }

    /**
     * 给出完成时候的回调。
     *
     * @param response 最终结果
     */
    @Override
    public void onCompleted(LogoutEntity response) {
        // No ret check is made here; SettingActivity handles the result, whatever it is.
        mActivity.onCompleted(response);
    }

    @Override
    public String getUrlAction() {
        return "user/logout";
    }

    @Override
    public Class<LogoutEntity> getEClass() {
        return LogoutEntity.class;
    }
}
