/*
 * Binds ChangeNicknameDialog's nickname field, confirm button and cancel text into its fields.
 * Taps on both buttons go to the dialog's single onClick(View), which tells them apart by id.
 * unbind clears all three fields. The dialog's constructor reads mEtNick and mMbSure, so binding
 * must be finished before that code runs.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.widget.EditTextMoreIcon;
import cn.lanmevel.elmsc.widget.MaterialTextView;

public class ChangeNicknameDialog$$ViewBinder<T extends ChangeNicknameDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mEtNick = finder.castView(finder.findRequiredView(source, R.id.etNick, "field 'mEtNick'"), R.id.etNick, "field 'mEtNick'");
        View view1 = finder.findRequiredView(source, R.id.mbSure, "field 'mMbSure' and method 'onClick'");
        target.mMbSure = finder.castView(view1, R.id.mbSure, "field 'mMbSure'");
        // Debounced, so a quick double tap on confirm does not reach onClick twice.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View view2 = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = finder.castView(view2, R.id.tv_cancel, "field 'tvCancel'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mEtNick = null;
        target.mMbSure = null;
        target.tvCancel = null;
    }
}
