/*
 * Sends a password change request through the model, taking endpoint, parameters and result class
 * from the view, and passes the success or error straight back to the view.
 */
package cn.lanmevel.elmsc.mine.user.presenter;

import cn.lanmevel.elmsc.mine.user.m.UpdatePasswordEntity;
import cn.lanmevel.elmsc.mine.user.view.UpdatePasswordView;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

/**
 * 密码相关 presenter
 */

public class PasswordPresenter extends BasePresenter<PostApi<UpdatePasswordEntity>, UpdatePasswordView> {
    /**
     * 修改密码
     */
    public void updatePassword() {
        // Unlike the other presenters here, the returned value is not passed to addSubscription.
        model.post(view.getUrlAction(), view.getParameters(),
                new EntityCallback<>(view.getEClass(), new ResultCallback<UpdatePasswordEntity>() {
                    @Override
                    public void onCompleted(UpdatePasswordEntity entity) {
                        view.onCompleted(entity);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.onError(code, msg);
                    }
                }));
    }
}
