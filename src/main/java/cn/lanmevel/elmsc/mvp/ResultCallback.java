package cn.lanmevel.elmsc.mvp;

import rx.Subscriber;

/**
 * A subscriber to a request that Retrofit already parsed into T.
 */
public abstract class ResultCallback<T> extends Subscriber<T> {
    @Override
    public void onCompleted() {
    }
}
