/*
 * Fills the six view fields of a HomeTitleBar from its inflated layout and attaches click
 * listeners to four of them. All four listeners forward to the target's single onClick, which
 * tells the views apart by id. Each lookup is required, so an id missing from the layout makes
 * findRequiredView throw, naming the quoted field description. castView then checks the found view
 * against the field's type. unbind nulls the same six fields.
 */
package cn.lanmevel.elmsc.widget.title;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class HomeTitleBar$$ViewBinder<T extends HomeTitleBar> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The area text view and the top container at the end are bound as fields only and get no
        // click listener.
        view = finder.findRequiredView(source, R.id.index_area, "field 'indexArea'");
        target.indexArea = finder.castView(view, R.id.index_area, "field 'indexArea'");
        view = finder.findRequiredView(source, R.id.index_dingwei, "field 'indexDingwei' and method 'onClick'");
        target.indexDingwei = finder.castView(view, R.id.index_dingwei, "field 'indexDingwei'");
        // Each listener is a new anonymous DebouncingOnClickListener that calls target.onClick(v).
        // It passes the clicked view so the switch there can pick the branch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The search EditText is routed to onClick in the same way as the two image views and the
        // location area.
        view = finder.findRequiredView(source, R.id.home_search, "field 'homeSearch' and method 'onClick'");
        target.homeSearch = finder.castView(view, R.id.home_search, "field 'homeSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.home_scan, "field 'homeScan' and method 'onClick'");
        target.homeScan = finder.castView(view, R.id.home_scan, "field 'homeScan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.home_message, "field 'homeMessage' and method 'onClick'");
        target.homeMessage = finder.castView(view, R.id.home_message, "field 'homeMessage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.index_top_hei, "field 'indexTopHei'");
        target.indexTopHei = finder.castView(view, R.id.index_top_hei, "field 'indexTopHei'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the listeners attached in bind remain on the views.
        target.indexArea = null;
        target.indexDingwei = null;
        target.homeSearch = null;
        target.homeScan = null;
        target.homeMessage = null;
        target.indexTopHei = null;
    }
}
