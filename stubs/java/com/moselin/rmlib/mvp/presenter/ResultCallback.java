// Stand-in for rmlib's request callback (com.moselin.rmlib): the parsed entity on success, a code and message on failure.
package com.moselin.rmlib.mvp.presenter;

public interface ResultCallback<T> {
    void onCompleted(T entity);

    void onError(int code, String msg);
}
