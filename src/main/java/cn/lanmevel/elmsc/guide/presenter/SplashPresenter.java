/*
 * Sends a GET to the splash endpoint the view names, with the view's parameters. EntityCallback
 * parses the response into the view's entity class. The result goes to onSplashCompleted, and
 * errors go to onSplashError.
 */
package cn.lanmevel.elmsc.guide.presenter;

import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.RequestApi;
import cn.lanmevel.elmsc.guide.contract.SplashView;
import cn.lanmevel.elmsc.guide.m.SplashEntity;
import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

public class SplashPresenter extends BasePresenter<RequestApi, SplashView> {
    public void requestGuideImage(){
        ResultCallback<SplashEntity> callback = new ResultCallback<SplashEntity>() {
            @Override
            public void onCompleted(SplashEntity data) {
                view.onSplashCompleted(data);
            }

            @Override
            public void onError(int code, String message) {
                view.onSplashError(code, message);
            }
        };

        // Model and view must already be set through setModelView; SplashActivity.createPresenter
        // does this before onCreate calls here.
        addSubscription(model.get(view.getSplashUrlAction(),view.getSplashParameters(),new EntityCallback<>(view.getSplashClass(),callback)));
    }
}
