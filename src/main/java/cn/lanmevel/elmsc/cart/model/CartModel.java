/*
 * Implements CartApi by passing each of its four calls straight to the inherited
 * getPostSubscription. The methods are identical apart from the callback's result type, so the URL
 * and map the caller builds decide which cart action runs.
 */
package cn.lanmevel.elmsc.cart.model;

import cn.lanmevel.elmsc.base.model.ApiResult;
import cn.lanmevel.elmsc.base.model.RequestHelper;
import cn.lanmevel.elmsc.mvp.EntityCallback;

import java.util.Map;

import rx.Subscription;

public class CartModel extends RequestHelper implements CartApi {
    @Override
    public Subscription getCartList(String url, Map<String, Object> params, EntityCallback<CartEntity> callback) {
        return getPostSubscription(url, params, callback);
    }

    @Override
    public Subscription deleteCartItem(String url, Map<String, Object> params, EntityCallback<ApiResult> callback) {
        // Delete, count update and collect share the ApiResult callback type, so a caller tells
        // their results apart only by which call it made.
        return getPostSubscription(url, params, callback);
    }

    @Override
    public Subscription updateCount(String url, Map<String, Object> params, EntityCallback<ApiResult> callback) {
        return getPostSubscription(url, params, callback);
    }

    @Override
    public Subscription collectCartItem(String url, Map<String, Object> params, EntityCallback<ApiResult> callback) {
        return getPostSubscription(url, params, callback);
    }
}
