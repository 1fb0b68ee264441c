/*
 * Binds splashImage, llCountDown and tvCountdown by id; each is required. It also attaches a click
 * listener to llCountDown that forwards to SplashActivity.OnClick. unbind nulls all three fields.
 */
package cn.lanmevel.elmsc.guide.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.splashImage, "field 'splashImage'");
        target.splashImage = finder.castView(view, R.id.splashImage, "field 'splashImage'");
        view = finder.findRequiredView(source, R.id.llCountDown, "field 'llCountDown' and method 'OnClick'");
        target.llCountDown = finder.castView(view, R.id.llCountDown, "field 'llCountDown'");
        // The debouncing listener drops a repeat click that arrives before the first has been
        // handled, so a quick double tap does not call OnClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tvCountdown, "field 'tvCountdown'");
        target.tvCountdown = finder.castView(view, R.id.tvCountdown, "field 'tvCountdown'");
    }

    @Override
    public void unbind(T target) {
        target.splashImage = null;
        target.llCountDown = null;
        target.tvCountdown = null;
    }
}
