/*
 * Binds CategoryGuideDialog's two guide images and their two close buttons into its fields. Both
 * close buttons forward to the same onViewClicked(View) and pass the tapped view, so the dialog
 * tells them apart by id. unbind nulls all four fields, while the listeners stay on the views
 * themselves.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class CategoryGuideDialog$$ViewBinder<T extends CategoryGuideDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mIvGestureGuide = finder.castView(finder.findRequiredView(source, R.id.ivGestureGuide, "field 'mIvGestureGuide'"), R.id.ivGestureGuide, "field 'mIvGestureGuide'");
        View view1 = finder.findRequiredView(source, R.id.ivGestureGuideClose, "field 'mIvGestureGuideClose' and method 'onViewClicked'");
        target.mIvGestureGuideClose = finder.castView(view1, R.id.ivGestureGuideClose, "field 'mIvGestureGuideClose'");
        // The listener is debounced, so a quick burst of taps on this close button is not
        // delivered once per tap.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.mIvMoreGuide = finder.castView(finder.findRequiredView(source, R.id.ivMoreGuide, "field 'mIvMoreGuide'"), R.id.ivMoreGuide, "field 'mIvMoreGuide'");
        // Uses the same required lookup and forwarding as the first close button; which step the
        // dialog takes depends only on the id of the view passed in.
        View view2 = finder.findRequiredView(source, R.id.ivMoreGuideClose, "field 'mIvMoreGuideClose' and method 'onViewClicked'");
        target.mIvMoreGuideClose = finder.castView(view2, R.id.ivMoreGuideClose, "field 'mIvMoreGuideClose'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mIvGestureGuide = null;
        target.mIvGestureGuideClose = null;
        target.mIvMoreGuide = null;
        target.mIvMoreGuideClose = null;
    }
}
