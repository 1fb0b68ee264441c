/*
 * Model contract for updating the app: fetch the server's update info, decide from it whether a
 * newer version exists, and start the package download inside a given activity.
 */
package cn.lanmevel.elmsc.mine.setting.m;

import android.app.Activity;

import cn.lanmevel.elmsc.mvp.SimpleCallback;

import com.moselin.rmlib.mvp.model.BaseModel;

import java.util.Map;

import rx.Subscription;

public interface CheckUpdateModel extends BaseModel {

    Subscription checkUpdate(final SimpleCallback<CheckUpdateEntity> callBack);

    Map<String, Object> getUpdatePara();

    boolean needUpdate(CheckUpdateEntity entity);

    void downLoadApk(String url, Activity act);
}
