/*
 * Loads one gift page. It can first show the view's loading state, then posts to the view's URL
 * action with the view's parameters, and EntityCallback turns the reply into the view's entity
 * class. Success and error are passed unchanged to the view's onCompleted or onError, and the
 * request is handed to addSubscription. The model and view must be set before getGiftData is
 * called.
 */
package cn.lanmevel.elmsc.home.homegift.presenter;

import cn.lanmevel.elmsc.home.homegift.m.GiftEntity;
import cn.lanmevel.elmsc.home.homegift.view.GiftView;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import java.util.Map;

public class GiftPresenter extends BasePresenter<PostApi<GiftEntity>, GiftView> {

    public void getGiftData(boolean showLoading){
        if (showLoading){view.loading();}
        Map<String, Object> parameter = view.getParameters();
        addSubscription(model.post(view.getUrlAction(), parameter, new EntityCallback<>(view.getEClass(), new ResultCallback<GiftEntity>() {
            @Override
            public void onCompleted(GiftEntity object) {
                view.onCompleted(object);
            }

            @Override
            public void onError(int statusCode, String message) {
                view.onError(statusCode, message);
            }
        })));
    }
}
