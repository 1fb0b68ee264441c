/*
 * Wires the guide dialog's close image to the dialog's onViewClicked handler. There are no view
 * fields, so unbind has nothing to clear.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class StoreSearchGuideDialog$$ViewBinder<T extends StoreSearchGuideDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Throws if the close image id is missing from source, so the layout must contain it.
        view = finder.findRequiredView(source, R.id.ivStoreSearchGuideClose, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
    }
}
