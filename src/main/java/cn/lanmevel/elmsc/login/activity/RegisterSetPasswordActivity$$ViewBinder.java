/*
 * Binds RegisterSetPasswordActivity's two password fields and Done button by id, and sends Done
 * clicks to the activity's no-argument onClick. unbind nulls the three fields again.
 */
package cn.lanmevel.elmsc.login.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.widget.EditTextWithIcon;
import cn.lanmevel.elmsc.widget.MaterialTextView;

public class RegisterSetPasswordActivity$$ViewBinder<T extends RegisterSetPasswordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // A missing id or a wrong widget type makes the lookup fail with an error that names the
        // quoted field.
        target.etPassword = (EditTextWithIcon) finder.castView((View) finder.findRequiredView(source, R.id.etPassword, "field 'etPassword'"), R.id.etPassword, "field 'etPassword'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.mbDone, "field 'mbDone' and method 'onClick'");
        target.mbDone = (MaterialTextView) finder.castView(view, R.id.mbDone, "field 'mbDone'");
        // Debouncing lets only one of several rapid taps through to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.etRepeatPassword = (EditTextWithIcon) finder.castView((View) finder.findRequiredView(source, R.id.etRepeatPassword, "field 'etRepeatPassword'"), R.id.etRepeatPassword, "field 'etRepeatPassword'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields stops the activity from holding its views after unbind.
        target.etPassword = null;
        target.mbDone = null;
        target.etRepeatPassword = null;
    }
}
