/*
 * Turns upload requests into multipart form posts for response type E. The map overload converts
 * each entry into a form part and then calls the RequestBody overload, which alone reaches
 * RequestHelper; post is a plain form POST.
 */
package cn.lanmevel.elmsc.b.model;

import cn.lanmevel.elmsc.base.model.RequestHelper;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.UploadApi;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscription;

public class UploadModel<E> extends RequestHelper implements UploadApi<E> {

    @Override
    public Subscription upload(String url, RequestBody requestBody, EntityCallback<E> entityCallback) {
        return getUploadSubscription(url, requestBody, entityCallback);
    }

    @Override
    public Subscription upload(String url, Map<String, Object> paramsMap, EntityCallback<E> entityCallback) {
        // FORM makes the body multipart/form-data, so each part carries its map key as the field
        // name.
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String key : paramsMap.keySet()) {
            Object value = paramsMap.get(key);
            // File values become file parts with the file's own name and a wildcard media type;
            // anything else is sent as its toString text, so {avatar: file a.jpg, uid: 7} yields a
            // file part avatar named a.jpg and a text part uid with value 7.
            if (value instanceof File) {
                File file = (File) value;
                multipartBuilder.addFormDataPart(key, file.getName(),
                        RequestBody.create(MediaType.parse("*/*"), file));
            } else {
                multipartBuilder.addFormDataPart(key, value.toString());
            }
        }
        return upload(url, multipartBuilder.build(), entityCallback);
    }

    @Override
    public Subscription post(String url, Map<String, Object> paramsMap, EntityCallback<E> entityCallback) {
        return getPostSubscription(url, paramsMap, entityCallback);
    }
}
