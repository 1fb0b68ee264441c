/*
 * Fetches store detail data as a StoreTopEntity. getStoreTopData optionally shows the view's
 * loading state, then posts the view's parameters to the view's URL action through the model. It
 * forwards either the entity or an error code and message to the view.
 */
package cn.lanmevel.elmsc.home.store.presenter;

import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;
import cn.lanmevel.elmsc.home.store.m.StoreTopEntity;
import cn.lanmevel.elmsc.home.store.request.StoreDetailSpec;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import java.util.Map;

/**
 * 商圈详情
 */
public class StoreTopPresenter extends BasePresenter<PostApi<StoreTopEntity>, StoreDetailSpec> {
    public void getStoreTopData(boolean visible) {
        // Passing false still sends the request but leaves out view.loading(), so the view gets no
        // loading state for this call.
        if (visible) {
            view.loading();
        }
        Map<String, Object> parameters = view.getParameters();
        // Both view and model are dereferenced and must already be set. The subscription is handed
        // to addSubscription, and EntityCallback gets the view's entity class with a callback
        // forwarding completion and errors.
        addSubscription(model.post(view.getUrlAction(), parameters, new EntityCallback<>(view.getEClass(), new ResultCallback<StoreTopEntity>() {
            @Override
            public void onCompleted(StoreTopEntity storeTopEntity) {
                view.onCompleted(storeTopEntity);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code, msg);
            }
        })));
    }
}
