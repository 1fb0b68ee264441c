/*
 * Runs a shop search for its view. The view supplies the URL action, parameters and entity class,
 * and the model posts the request. The parsed entity, or the error code and message, goes back to
 * the view. The Subscription returned by the model goes to addSubscription.
 */
package cn.lanmevel.elmsc.home.searchresult.presenter;

import cn.lanmevel.elmsc.home.searchresult.baen.SearchShopEntity;
import cn.lanmevel.elmsc.home.searchresult.request.ShopSearchRequest;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

public class SearchShopPresenter extends BasePresenter<PostApi<SearchShopEntity>, ShopSearchRequest> {
    public void searchShop(boolean isShowProgressBar) {
        // With false, no loading call is made, but the request still goes out.
        if (isShowProgressBar) {
            view.loading();
        }
        addSubscription(model.post(view.getUrlAction(), view.getParameters(), new EntityCallback<>(view.getEClass(), new ResultCallback<SearchShopEntity>() {
            @Override
            public void onCompleted(SearchShopEntity entity) {
                view.onCompleted(entity);
            }

            @Override
            public void onError(int code, String error) {
                view.onError(code, error);
            }
        })));
    }
}
