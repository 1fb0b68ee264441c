/*
 * Binds a DetailFragment to its root view: bind finds the web view and the two tab labels, stores
 * them in the fragment's fields, and sends taps on both labels to the fragment's onClick. unbind
 * nulls all three so they do not outlive the view.
 */
package cn.lanmevel.elmsc.home.zuhegoods.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class DetailFragment$$ViewBinder<T extends DetailFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The web view gets no click listener; only the two labels are clickable.
        view = finder.findRequiredView(source, R.id.ttWeb, "field 'ttWeb'");
        target.ttWeb = finder.castView(view, R.id.ttWeb, "field 'ttWeb'");
        // A required lookup fails with the quoted field description if the layout lacks that id.
        view = finder.findRequiredView(source, R.id.baby_web_detail, "field 'babyWebDetail' and method 'onClick'");
        target.babyWebDetail = finder.castView(view, R.id.baby_web_detail, "field 'babyWebDetail'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.baby_web_param, "field 'babyWebParam' and method 'onClick'");
        target.babyWebParam = finder.castView(view, R.id.baby_web_param, "field 'babyWebParam'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.ttWeb = null;
        target.babyWebDetail = null;
        target.babyWebParam = null;
    }
}
