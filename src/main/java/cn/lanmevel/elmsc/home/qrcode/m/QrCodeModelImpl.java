/*
 * Both cart requests are handed to the inherited getPostSubscription with the URL, parameters and
 * callback, so each goes out as a POST whose reply is parsed into AddcartEntity.
 */
package cn.lanmevel.elmsc.home.qrcode.m;

import cn.lanmevel.elmsc.base.model.RequestHelper;
import cn.lanmevel.elmsc.home.babydetail.m.AddcartEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;

import java.util.Map;

import rx.Subscription;

public class QrCodeModelImpl extends RequestHelper implements QrCodeModel {
    @Override
    public Subscription getCartCount(String url, Map<String, Object> params, EntityCallback<AddcartEntity> callback) {
        return getPostSubscription(url, params, callback);
    }

    @Override
    public Subscription addInCart(String url, Map<String, Object> params, EntityCallback<AddcartEntity> callback) {
        // This is the same call as getCartCount; the two requests differ only in the URL and
        // parameters that the view supplies.
        return getPostSubscription(url, params, callback);
    }
}
