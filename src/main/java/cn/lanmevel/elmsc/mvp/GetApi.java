/*
 * Contract for GET requests parsed as E, with or without query parameters.
 */
package cn.lanmevel.elmsc.mvp;

import java.util.Map;

import rx.Subscription;

public interface GetApi<E> {
    Subscription get(String url, EntityCallback<E> entityCallback);

    Subscription get(String url, Map<String, Object> paramsMap, EntityCallback<E> entityCallback);
}
