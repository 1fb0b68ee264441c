/*
 * Contract for the cart-count and add-to-cart requests; each takes a URL, a parameter map and a
 * callback, and returns the Rx Subscription for that request.
 */
package cn.lanmevel.elmsc.home.qrcode.m;

import cn.lanmevel.elmsc.home.babydetail.m.AddcartEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import com.moselin.rmlib.mvp.model.BaseModel;

import java.util.Map;

import rx.Subscription;

public interface QrCodeModel extends BaseModel {
    Subscription getCartCount(String url, Map<String, Object> params, EntityCallback<AddcartEntity> callback);

    Subscription addInCart(String url, Map<String, Object> params, EntityCallback<AddcartEntity> callback);
}
