/*
 * Exposes RequestHelper's GET requests through the GetApi and ParamGetApi interfaces for a
 * response type E. Each of the three get overloads forwards its arguments unchanged to the
 * matching getGetSubscription overload and returns that Subscription.
 */
package cn.lanmevel.elmsc.b.model;

import cn.lanmevel.elmsc.base.model.RequestHelper;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.GetApi;
import cn.lanmevel.elmsc.mvp.ParamGetApi;

import java.util.Map;

import rx.Subscription;

public class GetModel<E> extends RequestHelper implements GetApi<E>, ParamGetApi<E> {

    @Override
    public Subscription get(String url, EntityCallback<E> entityCallback) {
        return getGetSubscription(url, entityCallback);
    }

    /**
     * Takes an action string next to the base URL; how the two are combined is decided by
     * RequestHelper.
     */
    @Override
    public Subscription get(String url, String mUrlAction, EntityCallback<E> entityCallback) {
        return getGetSubscription(url, mUrlAction, entityCallback);
    }


    @Override
    public Subscription get(String url, Map<String, Object> paramsMap, EntityCallback<E> entityCallback) {
        return getGetSubscription(url, paramsMap, entityCallback);
    }
}
