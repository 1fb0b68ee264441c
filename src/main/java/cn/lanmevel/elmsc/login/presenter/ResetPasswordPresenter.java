/*
 * Posts the view's parameter map unchanged to the view's URL action and returns the parsed
 * ResetPasswordEntity or the error code and message to the view. No field checks are done here, so
 * any validation must happen before resetPassword is called.
 */
package cn.lanmevel.elmsc.login.presenter;

import cn.lanmevel.elmsc.login.m.ResetPasswordEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;

import com.moselin.rmlib.mvp.presenter.ResultCallback;
import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.view.DataCallback;

import rx.Subscription;

/**
 * Description：重置密码
 */
public class ResetPasswordPresenter extends BasePresenter<PostApi<ResetPasswordEntity>, DataCallback<ResetPasswordEntity>> {


    /**
     * 重置密码
     */
    public void resetPassword() {

        // Loading is signalled first, so the view hears of it before any result callback.
        view.loading();

        Subscription subscribe = model.post(view.getUrlAction(), view.getParameters(), new EntityCallback<>(view.getEClass(), new ResultCallback<ResetPasswordEntity>() {
            @Override
            public void onCompleted(ResetPasswordEntity model) {
                view.onCompleted(model);
            }

            @Override
            public void onError(int e, String msg) {
                view.onError(e, msg);
            }
        }));

        // The base presenter keeps the subscription.
        addSubscription(subscribe);
    }
}
