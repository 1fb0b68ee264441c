/*
 * Binds the six views of StoreSearchActivity. The return button, the more button and the search
 * text each get their field plus a debouncing click listener that forwards to the activity's
 * onClick. The recycler, the scroll view and the refresh layout only get their fields. unbind
 * nulls all six fields, so the activity must not use them after that call.
 */
package cn.lanmevel.elmsc.home.storeseach;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class StoreSearchActivity$$ViewBinder<T extends StoreSearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.store_search_return, "field 'storeSearchReturn' and method 'onClick'");
        target.storeSearchReturn = finder.castView(view, R.id.store_search_return, "field 'storeSearchReturn'");
        // The debouncing listener delivers a quick double tap as a single click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.store_search_more, "field 'storeSearchMore' and method 'onClick'");
        target.storeSearchMore = finder.castView(view, R.id.store_search_more, "field 'storeSearchMore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The next three views have no click handlers. castView converts each one to its field
        // type and fails with the quoted description if the type does not match.
        view = (View) finder.findRequiredView(source, R.id.store_search_recycler, "field 'storeSearchRecycler'");
        target.storeSearchRecycler = finder.castView(view, R.id.store_search_recycler, "field 'storeSearchRecycler'");
        view = (View) finder.findRequiredView(source, R.id.store_search_scrollw, "field 'storeSearchScrollw'");
        target.storeSearchScrollw = finder.castView(view, R.id.store_search_scrollw, "field 'storeSearchScrollw'");
        view = (View) finder.findRequiredView(source, R.id.store_search_refresh, "field 'storeSearchRefreshlayout'");
        target.storeSearchRefreshlayout = finder.castView(view, R.id.store_search_refresh, "field 'storeSearchRefreshlayout'");
        // The search text is clickable too and goes to the same onClick as the two buttons.
        view = (View) finder.findRequiredView(source, R.id.store_search_text, "field 'storeSearchText' and method 'onClick'");
        target.storeSearchText = finder.castView(view, R.id.store_search_text, "field 'storeSearchText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.storeSearchReturn = null;
        target.storeSearchMore = null;
        target.storeSearchRecycler = null;
        target.storeSearchScrollw = null;
        target.storeSearchRefreshlayout = null;
        target.storeSearchText = null;
    }
}
