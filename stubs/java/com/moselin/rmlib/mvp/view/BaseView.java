// Stand-in for rmlib's view base (com.moselin.rmlib): a screen's side of one request of entity E. Every
// method has a do-nothing default, so a view overrides only what its presenter uses.
package com.moselin.rmlib.mvp.view;

import android.content.Context;

import java.util.Map;

public interface BaseView<E> {
    default String getUrlAction() {
        return null;
    }

    default Map<String, Object> getParameters() {
        return null;
    }

    default Class<E> getEClass() {
        return null;
    }

    default void onCompleted(E entity) {
    }

    default void onError(int code, String msg) {
    }

    default void loading() {
    }

    default void dismiss() {
    }

    default Context getContext() {
        return null;
    }
}
