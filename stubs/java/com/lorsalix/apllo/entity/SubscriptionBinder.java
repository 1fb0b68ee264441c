// Stand-in for Apollo's SubscriptionBinder (com.lorsalix.apllo): the subscriptions of one bound object.
package com.lorsalix.apllo.entity;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SubscriptionBinder {
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();

    public void add(Subscription subscription) {
        mSubscriptions.add(subscription);
    }

    public void unbind() {
        mSubscriptions.unsubscribe();
    }
}
