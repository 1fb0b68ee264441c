/*
 * Declares three requests about a product's selectable attributes, each taking a URL, a parameter
 * map and a typed callback and returning an RxJava Subscription.
 */
package cn.lanmevel.elmsc.cart.model;

import cn.lanmevel.elmsc.home.babydetail.m.AddcartEntity;
import cn.lanmevel.elmsc.home.babydetail.m.BabyEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;

import com.moselin.rmlib.mvp.model.BaseModel;

import java.util.Map;

import rx.Subscription;

public interface CartAttrApi extends BaseModel {
    Subscription getAttr(String url, Map<String, Object> params, EntityCallback<BabyEntity> callback);

    /**
     * Changing an attribute yields an AddcartEntity, while the other two calls yield a BabyEntity.
     */
    Subscription changeAttr(String url, Map<String, Object> params, EntityCallback<AddcartEntity> callback);

    Subscription getRefreshBaby(String url, Map<String, Object> params, EntityCallback<BabyEntity> callback);
}
