/*
 * Wires AddUnionCardTipDialog's views for ButterKnife. bind looks up the tip image and the close
 * button in the inflated source, stores them in the dialog's fields, and routes taps on the close
 * button to onViewClicked. unbind clears both fields so the dialog stops referring to the views.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class AddUnionCardTipDialog$$ViewBinder <T extends AddUnionCardTipDialog> implements ButterKnife.ViewBinder<T>{
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mIvAddUnionCardTip = finder.castView(finder.findRequiredView(source, R.id.ivAddUnionCardTip, "field 'mIvAddUnionCardTip'"), R.id.ivAddUnionCardTip, "field 'mIvAddUnionCardTip'");
        // findRequiredView fails with the quoted description if the layout lacks this id. The same
        // view is then cast into the field and given the click listener.
        View view1 = finder.findRequiredView(source, R.id.ivCloseUnionCardTip, "field 'mIvCloseUnionCardTip' and method 'onViewClicked'");
        target.mIvCloseUnionCardTip = finder.castView(view1, R.id.ivCloseUnionCardTip, "field 'mIvCloseUnionCardTip'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mIvAddUnionCardTip = null;
        target.mIvCloseUnionCardTip = null;
    }
}
