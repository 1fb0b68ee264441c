/*
 * ButterKnife binder for EnvironmentDialog. bind finds the formal, test-input and quit views in
 * the source, stores the first two in the dialog's fields, and sends clicks on all three to
 * target.onClick. unbind reverses only the field stores.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class EnvironmentDialog$$ViewBinder<T extends cn.lanmevel.elmsc.widget.dialog.EnvironmentDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent, and the description string names the
        // binding in that failure message.
        view = finder.findRequiredView(source, R.id.formal, "field 'mFormal' and method 'onClick'");
        target.mFormal = finder.castView(view, R.id.formal, "field 'mFormal'");
        // The debouncing listener suppresses rapid repeat clicks before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.llTestInput, "field 'mLlTestInput' and method 'onClick'");
        target.mLlTestInput = finder.castView(view, R.id.llTestInput, "field 'mLlTestInput'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // quit gets a click handler but no field.
        view = finder.findRequiredView(source, R.id.quit, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners stay attached to the views.
        target.mFormal = null;
        target.mLlTestInput = null;
    }
}
