/*
 * Contract for posting a parameter map and parsing the reply as E.
 */
package cn.lanmevel.elmsc.mvp;

import java.util.Map;

import rx.Subscription;

public interface PostApi<E> {
    Subscription post(String url, Map<String, Object> paramsMap, EntityCallback<E> entityCallback);
}
