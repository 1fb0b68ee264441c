/*
 * Implements CartAttrApi by forwarding each of its three calls, with arguments unchanged, to the
 * inherited getPostSubscription. The calls therefore differ only in the URL, parameters and result
 * type the caller supplies.
 */
package cn.lanmevel.elmsc.cart.model;

import cn.lanmevel.elmsc.base.model.RequestHelper;
import cn.lanmevel.elmsc.home.babydetail.m.AddcartEntity;
import cn.lanmevel.elmsc.home.babydetail.m.BabyEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;

import java.util.Map;

import rx.Subscription;

public class CartAttrModel extends RequestHelper implements CartAttrApi {
    @Override
    public Subscription getAttr(String url, Map<String, Object> params, EntityCallback<BabyEntity> callback) {
        // Nothing is added to or checked in the map here, so whatever keys the endpoint needs must
        // already be in params.
        return getPostSubscription(url, params, callback);
    }

    @Override
    public Subscription changeAttr(String url, Map<String, Object> params, EntityCallback<AddcartEntity> callback) {
        return getPostSubscription(url, params, callback);
    }

    @Override
    public Subscription getRefreshBaby(String url, Map<String, Object> params, EntityCallback<BabyEntity> callback) {
        return getPostSubscription(url, params, callback);
    }
}
