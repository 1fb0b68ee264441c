/*
 * Callback for the push-settings update sent to start/updatePush. It builds the request parameters
 * from stored preferences, the device model, app channel metadata and the logged-in user's phone,
 * and expects a PushEntity in return. It shows no progress, does nothing on success and only logs
 * errors, so the update runs without any visible UI.
 */
package cn.lanmevel.elmsc.base.view;

import android.content.Context;
import android.os.Build;

import cn.lanmevel.elmsc.guide.contract.PushView;
import cn.lanmevel.elmsc.guide.m.PushEntity;
import cn.lanmevel.elmsc.login.LoginManager;
import cn.lanmevel.elmsc.utils.AppUtils;
import cn.lanmevel.elmsc.utils.SpUtils;

import com.moselin.rmlib.utils.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：推送注册，回调
 */

public class PushRegisterCallback implements PushView {
    private final Context context;

    public PushRegisterCallback(Context context) {
        this.context = context;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 2);
        map.put("tag", 2);
        map.put("product", "");
        // Push counts as open when no "open" preference has been saved. A missing device token is
        // sent as an empty string.
        map.put("open", SpUtils.getBoolean(getContext(), "open", true));
        map.put("extra", "");
        map.put("deviceToken", SpUtils.getString(getContext(), "deviceToken", ""));
        map.put("deviceModel", Build.MODEL);
        map.put("channelID", AppUtils.getAppMetaData(getContext(), "UMENG_CHANNEL"));
        map.put("aliasType", "phone");
        // The user's phone is sent as the alias, which matches the aliasType of phone.
        map.put("alias", LoginManager.getUserPhone());
        return map;
    }

    @Override
    public void onCompleted(PushEntity result) {
    }

    @Override
    public void onError(int errCode, String msg) {
        Logger.v("推送信息更新：" + msg);
    }

    @Override
    public String getUrlAction() {
        return "start/updatePush";
    }

    @Override
    public Class<PushEntity> getEClass() {
        return PushEntity.class;
    }

    @Override
    public void loading() {

    }

    @Override
    public void dismiss() {

    }

    @Override
    public Context getContext() {
        return context;
    }
}
