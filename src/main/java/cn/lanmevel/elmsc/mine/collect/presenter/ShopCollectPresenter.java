/*
 * Fetches a ShopCollectEntity with one POST built from the ShopCollectCallback view's URL action,
 * parameters and entity class, and passes the result or the error code and message back to that
 * view unchanged.
 */
package cn.lanmevel.elmsc.mine.collect.presenter;

import cn.lanmevel.elmsc.mvp.PostApi;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mine.collect.m.ShopCollectEntity;
import cn.lanmevel.elmsc.mine.collect.view.ShopCollectCallback;
import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import java.util.Map;

public class ShopCollectPresenter extends BasePresenter<PostApi<ShopCollectEntity>, ShopCollectCallback> {

    public void getShopData(boolean isCornerLoading) {
        // view.loading runs only for true; with false the request is still sent and the callbacks
        // still reach the view.
        if(isCornerLoading) {
            view.loading();
        }
        Map<String, Object> parameters = view.getParameters();//这里录获取的是需要传的参数
        // The value returned by model.post goes to addSubscription from BasePresenter.
        addSubscription(model.post(view.getUrlAction(), parameters, new EntityCallback<>(view.getEClass(), new ResultCallback<ShopCollectEntity>() {
            @Override
            public void onCompleted(ShopCollectEntity result) {
                view.onCompleted(result);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                view.onError(errorCode, errorMessage);
            }
        })));
    }

}
