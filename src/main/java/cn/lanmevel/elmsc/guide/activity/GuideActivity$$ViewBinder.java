/*
 * Binds GuideActivity's adGuide field to the view with id adGuide. findRequiredView fails if the
 * layout lacks it. unbind nulls the field.
 */
package cn.lanmevel.elmsc.guide.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.adGuide, "field 'adGuide'");
        target.adGuide = finder.castView(view, R.id.adGuide, "field 'adGuide'");
    }

    @Override
    public void unbind(T target) {
        target.adGuide = null;
    }
}
