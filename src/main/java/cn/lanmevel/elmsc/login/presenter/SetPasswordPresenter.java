/*
 * Posts the view's parameter map as it is to the view's URL action and passes the parsed
 * LoginEntity, or the error, back to the view. No input is checked here, so callers must supply a
 * complete map.
 */
package cn.lanmevel.elmsc.login.presenter;

import cn.lanmevel.elmsc.login.m.LoginEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;

import com.moselin.rmlib.mvp.presenter.ResultCallback;
import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.view.DataCallback;

import rx.Subscription;

/**
 * Description：设置密码
 */
public class SetPasswordPresenter extends BasePresenter<PostApi<LoginEntity>, DataCallback<LoginEntity>> {


    /**
     * 设置密码
     */
    public void setPassword() {

        // Loading is shown before the request is made.
        view.loading();

        Subscription subscribe = model.post(view.getUrlAction(), view.getParameters(), new EntityCallback<>(view.getEClass(), new ResultCallback<LoginEntity>() {
            @Override
            public void onCompleted(LoginEntity model) {
                view.onCompleted(model);
            }

            @Override
            public void onError(int e, String msg) {
                view.onError(e, msg);
            }
        }));

        // The subscription is registered with the base presenter.
        addSubscription(subscribe);
    }
}
