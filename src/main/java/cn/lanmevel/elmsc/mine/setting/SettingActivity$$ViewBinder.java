/*
 * Binds SettingActivity's settings container and logout text view, and attaches the @OnClick
 * handler. Clicks on the logout view go through a DebouncingOnClickListener to activity.onClick().
 * unbind nulls both fields.
 */
package cn.lanmevel.elmsc.mine.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T activity, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.llSetting, "field 'llSetting'");
        activity.llSetting = (LinearLayout) finder.castView(view, R.id.llSetting, "field 'llSetting'");
        view = (View) finder.findRequiredView(source, R.id.tvLogout, "field 'tvLogout' and method 'onClick'");
        activity.tvLogout = (TextView) finder.castView(view, R.id.tvLogout, "field 'tvLogout'");
        // The debouncing listener ignores clicks that arrive right after one it has accepted, so a
        // quick double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.llSetting = null;
        target.tvLogout = null;
    }
}
