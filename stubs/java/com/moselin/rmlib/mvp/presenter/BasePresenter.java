// Stand-in for rmlib's presenter base (com.moselin.rmlib): holds the model, the view and the requests in flight.
package com.moselin.rmlib.mvp.presenter;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BasePresenter<M, V> {

    public interface PresentCompleteListener {
        void onComplete();
    }

    protected M model;
    protected V view;
    protected PresentCompleteListener mPresentCompleteListener;
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    public void setModelView(M model, V view) {
        this.model = model;
        this.view = view;
    }

    public void setView(V view) {
        this.view = view;
    }

    public void setPresentCompleteListener(PresentCompleteListener listener) {
        mPresentCompleteListener = listener;
    }

    public void addSubscription(Subscription subscription) {
        if (subscription != null) {
            mSubscriptions.add(subscription);
        }
    }

    public void removeSub(Subscription subscription) {
        if (subscription != null) {
            mSubscriptions.remove(subscription);
        }
    }

    /** Cancels every request in flight; later requests may still be added. */
    public void unRegistRx() {
        mSubscriptions.clear();
    }
}
