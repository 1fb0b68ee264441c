/*
 * Binds a TelephonePopu to its layout: bind finds the phone number text and the two buttons in the
 * source view, stores them in the popup's fields, and sends both button taps to the popup's
 * onClick. unbind clears the three fields.
 */
package cn.lanmevel.elmsc.home.zuhegoods.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class TelephonePopu$$ViewBinder<T extends TelephonePopu> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is absent, so the layout
        // must contain all three ids.
        view = finder.findRequiredView(source, R.id.phone_num, "field 'phoneNum'");
        target.phoneNum = finder.castView(view, R.id.phone_num, "field 'phoneNum'");
        view = finder.findRequiredView(source, R.id.phone_sure, "field 'phoneSure' and method 'onClick'");
        target.phoneSure = finder.castView(view, R.id.phone_sure, "field 'phoneSure'");
        // Both buttons use the debouncing listener, so a fast double tap reaches onClick once, and
        // the popup tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.phone_quit, "field 'phoneQuit' and method 'onClick'");
        target.phoneQuit = finder.castView(view, R.id.phone_quit, "field 'phoneQuit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.phoneNum = null;
        target.phoneSure = null;
        target.phoneQuit = null;
    }
}
