/*
 * Callback for the user/main request that feeds user info to either MineFragment or MainActivity,
 * whichever constructor was used. Success passes the entity on. Failure calls the dismiss
 * inherited from ProgressCallback, then tells the host to clear its data or handle the failure.
 */
package cn.lanmevel.elmsc.main.callback;

import android.content.Context;

import cn.lanmevel.elmsc.base.view.ProgressCallback;
import cn.lanmevel.elmsc.main.MainActivity;
import cn.lanmevel.elmsc.main.fragment.MineFragment;
import cn.lanmevel.elmsc.mine.user.view.UserManagerView;
import cn.lanmevel.elmsc.mine.user.m.UserManagerEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * @描述: 提供获取用户落地页信息CallBack接口
 */

public class UserInfoViewImpl extends ProgressCallback implements UserManagerView {
    private Context mContext;
    private MineFragment mFragment;
    private MainActivity mMainActivity;

    public UserInfoViewImpl(MineFragment fragment) {
        mFragment = fragment;
        // The context is read once here, and Fragment.getContext() is null before the fragment is
        // attached, so construct this after attachment.
        mContext = fragment.getContext();
    }

    public UserInfoViewImpl(MainActivity activity) {
        mMainActivity = activity;
        mContext = mMainActivity;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public String getUpdateInfoUrlAction() {
        return null;
    }

    @Override
    public Map<String, Object> getParameters(int type, Object valueOrUrl) {
        return null;
    }

    @Override
    public void onUpdateInfo(int type, Object valueOrUrl) {

    }

    @Override
    public Map<String, Object> getParameters() {
        // An empty, non-null map: the user/main request carries no parameters.
        return new HashMap<>();
    }

    @Override
    public void onCompleted(UserManagerEntity entity) {
        if (mFragment != null) {
            mFragment.onCompleted(entity);
        }
        if (mMainActivity != null) {
            mMainActivity.updateUserInfo(entity);
        }
    }

    @Override
    public String getUrlAction() {
        return "user/main";
    }

    @Override
    public Class<UserManagerEntity> getEClass() {
        return UserManagerEntity.class;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // The inherited dismiss() runs before either host is notified, and both null checks let
        // the same code serve either constructor.
        dismiss();
        if (mFragment != null) {
            mFragment.clearData();
        }
        if (mMainActivity != null) {
            mMainActivity.getUserInfoFail();
        }
    }
}
