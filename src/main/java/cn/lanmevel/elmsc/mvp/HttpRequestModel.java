/*
 * Implements RequestApi by handing GET and POST to the subscription builders inherited from
 * RequestHelper; the callback is used as a raw EntityCallback, so any entity type passes.
 */
package cn.lanmevel.elmsc.mvp;

import cn.lanmevel.elmsc.base.model.RequestHelper;

import java.util.Map;

import rx.Subscription;

public class HttpRequestModel extends RequestHelper implements RequestApi {

    @Override
    public Subscription get(String url, Map<String, Object> paramsMap, EntityCallback entityCallback) {
        return getGetSubscription(url, paramsMap, entityCallback);
    }

    @Override
    public Subscription post(String url, Map<String, Object> paramsMap, EntityCallback entityCallback) {
        return getPostSubscription(url, paramsMap, entityCallback);
    }
}
