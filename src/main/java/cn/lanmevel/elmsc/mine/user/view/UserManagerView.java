/*
 * Extends the UserManagerEntity callback with a parameter builder keyed by type and value, an
 * update URL action and an update callback.
 */
package cn.lanmevel.elmsc.mine.user.view;

import cn.lanmevel.elmsc.mine.user.m.UserManagerEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

import java.util.Map;

public interface UserManagerView extends DataCallback<UserManagerEntity> {
    Map<String,Object> getParameters(int type, Object value);
    String getUpdateInfoUrlAction();

    void onUpdateInfo(int type, Object value);
}
