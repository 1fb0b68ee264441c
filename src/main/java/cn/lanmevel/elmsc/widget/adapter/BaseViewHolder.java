package cn.lanmevel.elmsc.widget.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Row holder bound by ButterKnife. A row that reports events calls createObservable() in its
 * constructor and then pushes them through sub; the adapter forwards getObservable() to its
 * AdapterObservable.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    protected Context context;
    protected PublishSubject<Object> sub;
    protected Observable<Object> observable;

    public BaseViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    protected void createObservable() {
        sub = PublishSubject.create();
        observable = sub;
    }

    public Observable<Object> getObservable() {
        return observable;
    }

    public abstract void bindViewHolder(T data, int position);
}
