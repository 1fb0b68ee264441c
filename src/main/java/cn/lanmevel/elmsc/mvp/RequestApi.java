/*
 * Untyped contract for GET and POST with parameter maps; the callback decides the entity type.
 */
package cn.lanmevel.elmsc.mvp;

import java.util.Map;

import rx.Subscription;

public interface RequestApi {
    Subscription get(String url, Map<String, Object> paramsMap, EntityCallback entityCallback);

    Subscription post(String url, Map<String, Object> paramsMap, EntityCallback entityCallback);
}
