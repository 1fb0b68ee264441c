/*
 * Fetches store collection data. getCollection puts the view into its loading state, then posts
 * the view's parameters to the view's URL action through the model. The resulting
 * StoreCollectEntity, or an error code and message, is passed straight back to the view.
 */
package cn.lanmevel.elmsc.home.store.presenter;

import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;
import cn.lanmevel.elmsc.home.store.m.StoreCollectEntity;
import cn.lanmevel.elmsc.home.store.request.StoreCollectSpec;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import java.util.Map;

/**
 * 商圈收藏presenter
 */
public class StoreCollectPresenter extends BasePresenter<PostApi<StoreCollectEntity>, StoreCollectSpec> {
    public void getCollection() {
        view.loading();
        Map<String, Object> parameters = view.getParameters();
        // The view and model are both dereferenced here, so they must already be set. The
        // request's subscription goes to addSubscription, and EntityCallback is given the view's
        // entity class together with a callback that forwards both outcomes.
        addSubscription(model.post(view.getUrlAction(), parameters, new EntityCallback<>(view.getEClass(), new ResultCallback<StoreCollectEntity>() {
            @Override
            public void onCompleted(StoreCollectEntity storeCollectEntity) {
                view.onCompleted(storeCollectEntity);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code, msg);
            }
        })));
    }
}
