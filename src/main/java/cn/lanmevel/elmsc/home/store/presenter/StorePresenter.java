/*
 * Fetches one page of store list data. getStoreItemData can show the view's loading state, then
 * posts the view's parameters to the view's URL action through the model. The resulting
 * StoreEntity, or an error code and message, is handed back to the view unchanged.
 */
package cn.lanmevel.elmsc.home.store.presenter;

import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;
import cn.lanmevel.elmsc.home.store.m.StoreEntity;
import cn.lanmevel.elmsc.home.store.request.StoreListSpec;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import java.util.Map;

/**
 * 商圈分页P
 */
public class StorePresenter extends BasePresenter<PostApi<StoreEntity>, StoreListSpec> {
    public void getStoreItemData(boolean visible) {

        // With visible false the request still runs, but view.loading() is skipped, so the view
        // shows no loading state for this call.
        if (visible) {
            view.loading();
        }
        Map<String, Object> parameters = view.getParameters();
        // The view and model must already be set. The subscription goes to addSubscription, and
        // EntityCallback receives the view's entity class plus a callback that forwards both
        // results.
        addSubscription(model.post(view.getUrlAction(), parameters, new EntityCallback<>(view.getEClass(), new ResultCallback<StoreEntity>() {
            @Override
            public void onCompleted(StoreEntity storeEntity) {
                view.onCompleted(storeEntity);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code, msg);
            }
        })));
    }
}
