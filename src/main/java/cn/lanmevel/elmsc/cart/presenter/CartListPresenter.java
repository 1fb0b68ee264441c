/*
 * Sends the cart list, count update, delete and collect requests for a CartListView. Each request
 * is built from the view's action string and parameter map and tracked with addSubscription. The
 * list response is parsed into the view's entity class and the other three into ApiResult. Each
 * outcome is passed to the matching view callback.
 */
package cn.lanmevel.elmsc.cart.presenter;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.base.model.ApiResult;
import cn.lanmevel.elmsc.cart.view.CartListView;
import cn.lanmevel.elmsc.cart.model.CartEntity;
import cn.lanmevel.elmsc.cart.model.CartApi;

public class CartListPresenter extends BasePresenter<CartApi,CartListView> {

    /**
     * Neither shows nor dismisses progress. CartActivityView.onCompleted dismisses after
     * refreshing, while CartFragmentView only refreshes.
     */
    public void getList(){
        EntityCallback<CartEntity> callback = new EntityCallback<>(view.getEClass(), new ResultCallback<CartEntity>() {
            @Override
            public void onCompleted(CartEntity entity) {
                view.onCompleted(entity);
            }

            @Override
            public void onError(int code, String message) {
                view.onError(code, message);
            }
        });
        addSubscription(model.getCartList(view.getUrlAction(), view.getCartListParameters(), callback));
    }

    /**
     * Shows progress, and the view's onUpdateCompleted decides whether to dismiss it;
     * CartFragmentView does.
     */
    public void update() {
        view.loading();
        addSubscription(model.updateCount(view.getCountUrlAction(), view.getCountParameters(), new EntityCallback<>(ApiResult.class, new ResultCallback<ApiResult>() {
            @Override
            public void onCompleted(ApiResult result) {
                view.onUpdateCompleted(result);
            }

            @Override
            public void onError(int code, String message) {
                view.onError(code, message);
            }
        })));
    }

    public void delete(){
        view.loading();
        addSubscription(model.deleteCartItem(view.getDelUrlAction(), view.getDeleteCartItemParameters(), new EntityCallback<>(ApiResult.class, new ResultCallback<ApiResult>() {
            @Override
            public void onCompleted(ApiResult result) {
                view.onDeleteCompleted(result);
            }

            @Override
            public void onError(int code, String message) {
                view.onError(code, message);
            }
        })));
    }

    /**
     * The only request here that dismisses progress itself, on both success and failure, before
     * calling the view.
     */
    public void collect() {
        view.loading();
        addSubscription(model.collectCartItem(view.getCollectUrlAction(), view.getCollectParameters(), new EntityCallback<>(ApiResult.class, new ResultCallback<ApiResult>() {
            @Override
            public void onCompleted(ApiResult result) {
                view.dismiss();
                view.onCollectCompleted(result);
            }

            @Override
            public void onError(int code, String message) {
                view.dismiss();
                view.onError(code, message);
            }
        })));
    }
}
