/*
 * ButterKnife binder for EnvironmentTestInputDialog. bind stores the URL EditText in its field and
 * sends clicks on cancel and confirm to onViewClicked through debouncing listeners. unbind clears
 * that one field.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class EnvironmentTestInputDialog$$ViewBinder<T extends cn.lanmevel.elmsc.widget.dialog.EnvironmentTestInputDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The EditText is a required field; tvCancel and tvConfirm are looked up only so they can
        // get click handlers.
        view = finder.findRequiredView(source, R.id.etTestUrlInput, "field 'mEtTestUrlInput'");
        target.mEtTestUrlInput = finder.castView(view, R.id.etTestUrlInput, "field 'mEtTestUrlInput'");
        view = finder.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the EditText reference is dropped; the button listeners stay in place.
        target.mEtTestUrlInput = null;
    }
}
