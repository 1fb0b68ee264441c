/*
 * Declares four cart requests: listing the cart, deleting an item, updating a count and collecting
 * an item. Each is sent to a caller-given URL with a parameter map and answered through a typed
 * callback.
 */
package cn.lanmevel.elmsc.cart.model;

import cn.lanmevel.elmsc.base.model.ApiResult;
import cn.lanmevel.elmsc.mvp.EntityCallback;

import com.moselin.rmlib.mvp.model.BaseModel;

import java.util.Map;

import rx.Subscription;

public interface CartApi extends BaseModel {
    /**
     * Only the list call yields a CartEntity; the other three all yield an ApiResult.
     */
    Subscription getCartList(String url, Map<String, Object> params, EntityCallback<CartEntity> callback);

    Subscription deleteCartItem(String url, Map<String, Object> params, EntityCallback<ApiResult> callback);

    Subscription updateCount(String url, Map<String, Object> params, EntityCallback<ApiResult> callback);

    Subscription collectCartItem(String url, Map<String, Object> params, EntityCallback<ApiResult> callback);
}
