/*
 * Binds ResetPasswordActivity's two password fields and Done button, and sends Done clicks to the
 * activity's no-argument onClick. The fields carry an m prefix while the layout ids do not, so the
 * ids here are etPassword, etRepeatPassword and mbDone.
 */
package cn.lanmevel.elmsc.login.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.widget.EditTextWithIcon;
import cn.lanmevel.elmsc.widget.MaterialTextView;

public class ResetPasswordActivity$$ViewBinder<T extends ResetPasswordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // A missing id or a wrong type fails with an error that names the quoted field.
        target.mEtPassword = (EditTextWithIcon) finder.castView((View) finder.findRequiredView(source, R.id.etPassword, "field 'mEtPassword'"), R.id.etPassword, "field 'mEtPassword'");
        target.mEtRepeatPassword = (EditTextWithIcon) finder.castView((View) finder.findRequiredView(source, R.id.etRepeatPassword, "field 'mEtRepeatPassword'"), R.id.etRepeatPassword, "field 'mEtRepeatPassword'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.mbDone, "field 'mMbDone' and method 'onClick'");
        target.mMbDone = (MaterialTextView) finder.castView(view, R.id.mbDone, "field 'mMbDone'");
        // Rapid repeat taps on Done are debounced, so onClick runs once for them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Unbinding drops all three view references so the activity no longer holds them.
        target.mEtPassword = null;
        target.mEtRepeatPassword = null;
        target.mMbDone = null;
    }
}
