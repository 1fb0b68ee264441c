/*
 * Shows loading, then posts one request whose URL action, parameters and result class come from
 * the StoreCollectSpec view, and returns the outcome to it. The view must be able to supply those
 * values when getDeleteCollection is called.
 */
package cn.lanmevel.elmsc.mine.collect.presenter;

import cn.lanmevel.elmsc.mvp.PostApi;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.home.store.m.StoreCollectEntity;
import cn.lanmevel.elmsc.home.store.request.StoreCollectSpec;
import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import java.util.Map;

public class StoreCollectPresenter extends BasePresenter<PostApi<StoreCollectEntity>, StoreCollectSpec> {

    public void getDeleteCollection() {
        view.loading();
        Map<String, Object> parameters = view.getParameters();//这里录获取的是需要传的参数
        // The StoreCollectEntity, or the error code and message, is forwarded unchanged, and
        // addSubscription from BasePresenter takes the value from model.post.
        addSubscription(model.post(view.getUrlAction(), parameters, new EntityCallback<>(view.getEClass(), new ResultCallback<StoreCollectEntity>() {
            @Override
            public void onCompleted(StoreCollectEntity result) {
                view.onCompleted(result);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                view.onError(errorCode, errorMessage);
            }
        })));
    }
}
