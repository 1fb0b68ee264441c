/*
 * Binds QrcodeActivity's clear label and list view by id, and routes clicks on the clear label to
 * the activity's onClick. unbind clears both fields but leaves the listener on the view.
 */
package cn.lanmevel.elmsc.home.qrcode;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class QrcodeActivity$$ViewBinder<T extends QrcodeActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.qr_clear, "field 'qrClear' and method 'onClick'");
        target.qrClear = finder.castView(view, R.id.qr_clear, "field 'qrClear'");
        // DebouncingOnClickListener filters repeated clicks that arrive in quick succession, then
        // forwards the clicked view to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.qrListview = finder.castView((View) finder.findRequiredView(source, R.id.qr_listview, "field 'qrListview'"), R.id.qr_listview, "field 'qrListview'");
    }

    @Override
    public void unbind(T target) {
        target.qrClear = null;
        target.qrListview = null;
    }

}
