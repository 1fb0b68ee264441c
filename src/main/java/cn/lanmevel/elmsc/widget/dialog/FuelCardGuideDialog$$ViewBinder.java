/*
 * ButterKnife binder for FuelCardGuideDialog. It binds no fields: it only sends debounced clicks
 * on ivGuideClose to onViewClicked, which closes the guide.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class FuelCardGuideDialog$$ViewBinder<T extends cn.lanmevel.elmsc.widget.dialog.FuelCardGuideDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ivGuideClose, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    /**
     * There are no bound fields, so there is nothing to clear.
     */
    @Override
    public void unbind(T target) {
    }
}
