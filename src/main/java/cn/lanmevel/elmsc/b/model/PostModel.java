/*
 * Sends form POST requests through RequestHelper for response type E, logging the parameters at
 * verbose level before each call and returning the Subscription from getPostSubscription.
 */
package cn.lanmevel.elmsc.b.model;

import cn.lanmevel.elmsc.base.model.RequestHelper;
import cn.lanmevel.elmsc.mvp.ApiMarker;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;

import com.moselin.rmlib.utils.Logger;

import java.util.Map;

import rx.Subscription;

public class PostModel<E> extends RequestHelper implements PostApi<E>, ApiMarker<E> {

    @Override
    public Subscription post(String url, Map<String, Object> paramsMap, EntityCallback<E> entityCallback) {
        Logger.v(paramsMap.toString());
        return getPostSubscription(url, paramsMap, entityCallback);
    }

    /**
     * Takes a separate action path; the log line joins url, action and the map text with no
     * separator, e.g. base + "login" + "{phone=1}" logs as one run-on string.
     */
    public Subscription post(String url, String action, Map<String, Object> paramsMap, EntityCallback<E> entityCallback) {
        Logger.v(url + action + paramsMap.toString());
        return getPostSubscription(url, action, paramsMap, entityCallback);
    }
}
