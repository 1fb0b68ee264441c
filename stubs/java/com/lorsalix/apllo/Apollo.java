// Stand-in for the Apollo event bus library (com.lorsalix.apllo), which no registry serves: tags are
// sent on one subject; the generated SubscriberBinderImplement binds each receiver's handlers to it.
package com.lorsalix.apllo;

import com.lorsalix.apllo.annotations.Receive;
import com.lorsalix.apllo.entity.SubscriptionBinder;

import java.util.EnumMap;
import java.util.Map;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public final class Apollo {

    /** Binds an object's @Receive methods to the bus; the generated binder implements it. */
    public interface SubscriberBinder {
        SubscriptionBinder bind(Object object);
    }

    private static Apollo sInstance;

    private final Subject<Object[], Object[]> mBus = new SerializedSubject<>(PublishSubject.<Object[]>create());
    private final Map<Receive.Thread, Scheduler> mThreads = new EnumMap<>(Receive.Thread.class);
    private final SubscriberBinder mBinder;

    private Apollo(Scheduler main, SubscriberBinder binder) {
        mThreads.put(Receive.Thread.MAIN, main);
        mThreads.put(Receive.Thread.IO, Schedulers.io());
        mBinder = binder;
    }

    public static synchronized void init(Scheduler main, SubscriberBinder binder) {
        sInstance = new Apollo(main, binder);
    }

    public static Apollo get() {
        if (sInstance == null) {
            throw new IllegalStateException("Apollo.init was not called");
        }
        return sInstance;
    }

    public SubscriptionBinder bind(Object object) {
        return mBinder.bind(object);
    }

    public Map<Receive.Thread, Scheduler> getThread() {
        return mThreads;
    }

    public void send(String tag) {
        send(tag, tag);
    }

    public void send(String tag, Object payload) {
        mBus.onNext(new Object[]{tag, payload});
    }

    /** Events sent on any of the tags whose payload is a T. */
    public <T> Observable<T> toObservable(final String[] tags, final Class<T> type) {
        return mBus.filter(new Func1<Object[], Boolean>() {
            @Override
            public Boolean call(Object[] event) {
                for (String tag : tags) {
                    if (tag.equals(event[0])) {
                        return type.isInstance(event[1]);
                    }
                }
                return false;
            }
        }).map(new Func1<Object[], T>() {
            @Override
            public T call(Object[] event) {
                return type.cast(event[1]);
            }
        });
    }
}
