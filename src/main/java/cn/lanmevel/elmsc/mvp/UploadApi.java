/*
 * Sends to a url in three ways: a ready RequestBody, a map uploaded, or a map posted. Each reports
 * to an EntityCallback and returns its Subscription.
 */
package cn.lanmevel.elmsc.mvp;

import java.util.Map;

import okhttp3.RequestBody;
import rx.Subscription;

public interface UploadApi<E> {
    Subscription upload(String url, RequestBody requestBody, EntityCallback<E> entityCallback);

    Subscription upload(String url, Map<String, Object> paramsMap, EntityCallback<E> entityCallback);

    Subscription post(String url, Map<String, Object> paramsMap, EntityCallback<E> entityCallback);
}
