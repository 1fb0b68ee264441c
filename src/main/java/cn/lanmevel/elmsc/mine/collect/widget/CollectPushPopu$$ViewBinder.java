/*
 * Wires the popup's five views to its fields and sends a click on any of them to the popup's
 * single onClick, which tells them apart by id. bind has to run once the popup's layout exists,
 * because findRequiredView fails when an id is missing. unbind clears the same five fields
 * afterwards.
 */
package cn.lanmevel.elmsc.mine.collect.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class CollectPushPopu$$ViewBinder<T extends CollectPushPopu> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for each lookup: every block finds a view, casts it into its field, then
        // attaches the click listener to that same view.
        View view;
        view = finder.findRequiredView(source, R.id.collect_cancel, "field 'collectCancel' and method 'onClick'");
        target.collectCancel = finder.castView(view, R.id.collect_cancel, "field 'collectCancel'");
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.collect_entry_store, "field 'collectEntryStore' and method 'onClick'");
        target.collectEntryStore = finder.castView(view, R.id.collect_entry_store, "field 'collectEntryStore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.collect_share, "field 'collectShare' and method 'onClick'");
        target.collectShare = finder.castView(view, R.id.collect_share, "field 'collectShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.quit_popu, "field 'quitPopu' and method 'onClick'");
        target.quitPopu = finder.castView(view, R.id.quit_popu, "field 'quitPopu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // rlParent gets the same handler; in the popup it only dismisses, so a tap on the root
        // layout closes the popup.
        view = finder.findRequiredView(source, R.id.rlParent, "field 'rlParent' and method 'onClick'");
        target.rlParent = finder.castView(view, R.id.rlParent, "field 'rlParent'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are nulled; the click listeners set in bind stay attached to
        // the views.
        target.collectCancel = null;
        target.collectEntryStore = null;
        target.collectShare = null;
        target.quitPopu = null;
        target.rlParent = null;
    }
}
