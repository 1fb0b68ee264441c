/*
 * Fetches pre-order information. It shows loading, posts the view's parameters to its URL action,
 * and hands the parsed PreOrderInfoEntity or the error code and message back to the view.
 */
package cn.lanmevel.elmsc.home.comfrimorder.presenter;

import cn.lanmevel.elmsc.home.comfrimorder.m.PreOrderInfoEntity;
import cn.lanmevel.elmsc.home.comfrimorder.presenter2.PreOrderInfoCallback;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

public class PreOrderPresenter extends BasePresenter<PostApi<PreOrderInfoEntity>, PreOrderInfoCallback> {
    public void getOrderPreInfo(){
        view.loading();
        // The parse class is fixed to PreOrderInfoEntity here instead of being read from the view.
        addSubscription(model.post(view.getUrlAction(), view.getParameters(), new EntityCallback<>(PreOrderInfoEntity.class, new ResultCallback<PreOrderInfoEntity>() {
            @Override
            public void onCompleted(PreOrderInfoEntity data) {
                view.onCompleted(data);
            }

            @Override
            public void onError(int code, String message) {
                view.onError(code, message);
            }
        })));
    }
}
