// Stand-in for rmlib's data view (com.moselin.rmlib): a screen that names its request and takes its entity.
package com.moselin.rmlib.mvp.view;

import android.content.Context;

import java.util.Map;

public interface DataCallback<E> extends BaseView<E> {
    String getUrlAction();

    Map<String, Object> getParameters();

    Class<E> getEClass();

    void onCompleted(E entity);

    void onError(int code, String msg);

    void loading();

    void dismiss();

    Context getContext();
}
