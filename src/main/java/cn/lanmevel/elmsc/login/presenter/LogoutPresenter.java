/*
 * Sends a GET to the view's URL action with no parameters. The parsed LogoutEntity, or the error
 * code and message, is forwarded to the view. No loading call precedes it. LoginManager is not
 * called here, so local login state is left to the view's onCompleted handling.
 */
package cn.lanmevel.elmsc.login.presenter;

import cn.lanmevel.elmsc.login.m.LogoutEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.GetApi;

import com.moselin.rmlib.mvp.presenter.ResultCallback;
import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.view.DataCallback;

import rx.Subscription;

/**
 * Description 退出
 */
public class LogoutPresenter extends BasePresenter<GetApi<LogoutEntity>, DataCallback<LogoutEntity>> {

    public void logout() {

        Subscription subscribe = model.get(view.getUrlAction(), new EntityCallback<>(view.getEClass(), new ResultCallback<LogoutEntity>() {
            @Override
            public void onCompleted(LogoutEntity model) {
                view.onCompleted(model);
            }

            @Override
            public void onError(int e, String msg) {
                view.onError(e, msg);
            }
        }));

        // The subscription is kept by the base presenter through addSubscription.
        addSubscription(subscribe);
    }
}
