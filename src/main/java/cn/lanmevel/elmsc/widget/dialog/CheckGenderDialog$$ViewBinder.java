/*
 * Binds CheckGenderDialog's left, right and cancel text views into its fields and gives each a
 * debounced listener that calls the dialog's onClick(View) with the tapped view. All three lookups
 * are required, so the layout must contain tvLeft, tvRight and tv_cancel. unbind only nulls the
 * fields and does not remove the listeners.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class CheckGenderDialog$$ViewBinder<T extends CheckGenderDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view1 = finder.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onClick'");
        target.tvLeft = finder.castView(view1, R.id.tvLeft, "field 'tvLeft'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View view2 = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onClick'");
        target.tvRight = finder.castView(view2, R.id.tvRight, "field 'tvRight'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The view is looked up by the id tv_cancel while its field is named tvCancel; the quoted
        // string only appears in the failure message.
        View view3 = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = finder.castView(view3, R.id.tv_cancel, "field 'tvCancel'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvLeft = null;
        target.tvRight = null;
        target.tvCancel = null;
    }
}
