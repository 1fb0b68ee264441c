/*
 * Builds rows for a list of mixed item types using a template. The template maps each item's
 * runtime class to a layout id, and that id is used both as the view type and as the layout to
 * inflate. A second map takes the layout id to a holder class, which is created with its public
 * (View) constructor. When an AdapterObservable is given, events from every holder are merged into
 * one subject that is handed out once at construction.
 */
package cn.lanmevel.elmsc.widget.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

/**
 * Adapter for mixed rows: the item's class gives its layout id (the view type), and the layout id
 * gives the holder class, built through its (View) constructor.
 */
public class CommonRecycleViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public interface AdapterTemplate {
        Map<Class<?>, Integer> getItemViewType();

        SparseArray<Class<? extends BaseViewHolder>> getViewHolder();
    }

    public interface AdapterObservable {
        void observable(Observable<Object> observable);
    }

    protected final Context context;
    protected final List datas;
    private final Map<Class<?>, Integer> itemViewTypes;
    private final SparseArray<Class<? extends BaseViewHolder>> viewHolders;
    private PublishSubject<Object> events;

    public CommonRecycleViewAdapter(Context context, List datas, AdapterTemplate template) {
        this(context, datas, template, null);
    }

    public CommonRecycleViewAdapter(Context context, List datas, AdapterTemplate template, AdapterObservable observable) {
        this.context = context;
        this.datas = datas;
        this.itemViewTypes = template.getItemViewType();
        this.viewHolders = template.getViewHolder();
        if (observable != null) {
            // A single subject for the whole adapter. It is given to the observer now, before any
            // holder exists.
            events = PublishSubject.create();
            observable.observable(events);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return itemViewTypes.get(datas.get(position).getClass());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(viewType, parent, false);
        BaseViewHolder holder;
        try {
            // getConstructor finds only public constructors, so each holder class needs a public
            // constructor taking a View. Any failure, including a missing map entry, is rethrown
            // along with the layout id.
            holder = viewHolders.get(viewType).getConstructor(View.class).newInstance(view);
        } catch (Exception e) {
            throw new IllegalStateException("cannot create holder for layout " + viewType, e);
        }
        // Only holders that called createObservable report anything. Each new holder is subscribed
        // once, when it is created, and its events go into the shared subject.
        if (events != null && holder.getObservable() != null) {
            holder.getObservable().subscribe(new Action1<Object>() {
                @Override
                public void call(Object o) {
                    events.onNext(o);
                }
            });
        }
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bindViewHolder(datas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
