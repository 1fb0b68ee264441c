/*
 * Sends three order-related requests that share one pattern. Each method calls view.loading(),
 * takes its own parameter map and URL action from the view, posts them through the model, and
 * parses the reply into ComfrimEntity using the view's class. A success reaches a separate view
 * callback for each request, while every failure reaches the same onError.
 */
package cn.lanmevel.elmsc.home.comfrimorder.presenter;

import cn.lanmevel.elmsc.home.comfrimorder.m.ComfrimEntity;
import cn.lanmevel.elmsc.home.comfrimorder.presenter2.ConfirmOrderCallback;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import java.util.Map;

public class ConfirmOrderPresenter extends BasePresenter<PostApi<ComfrimEntity>, ConfirmOrderCallback> {
    public void getSubmitData() {
        view.loading();
        Map<String, Object> map = view.getParameters();
        addSubscription(model.post(view.getUrlAction(), map, new EntityCallback<>(view.getEClass(), new ResultCallback<ComfrimEntity>() {
            @Override
            public void onCompleted(ComfrimEntity data) {
                view.onCompleted(data);
            }

            @Override
            public void onError(int code, String message) {
                view.onError(code, message);
            }
        })));
    }
    /**
     * Gift request: getGiftParameters and getGiftUrlAction supply the input, and success goes to
     * onGiftCompleted.
     */
    public void getgiftSubmitData() {
        view.loading();
        Map<String, Object> map = view.getGiftParameters();
        addSubscription(model.post(view.getGiftUrlAction(), map, new EntityCallback<>(view.getEClass(), new ResultCallback<ComfrimEntity>() {
            @Override
            public void onCompleted(ComfrimEntity data) {
                view.onGiftCompleted(data);
            }

            @Override
            public void onError(int code, String message) {
                view.onError(code, message);
            }
        })));
    }
    /**
     * Cart request: getCartParameters and getCartUrlAction supply the input, and success goes to
     * onCartCompleted.
     */
    public void getCartdelete(){
        view.loading();
        Map<String, Object> map = view.getCartParameters();
        addSubscription(model.post(view.getCartUrlAction(), map, new EntityCallback<>(view.getEClass(), new ResultCallback<ComfrimEntity>() {
            @Override
            public void onCompleted(ComfrimEntity data) {
                view.onCartCompleted(data);
            }

            @Override
            public void onError(int code, String message) {
                view.onError(code, message);
            }
        })));
    }
}
