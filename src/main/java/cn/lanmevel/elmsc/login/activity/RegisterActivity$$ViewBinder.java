/*
 * Binds RegisterActivity's views by resource id into its package-private fields, and sends clicks
 * on three of them to the activity's onClick(View). bind finds each id in the source, casts the
 * view to the declared widget type and assigns it. unbind nulls the same six fields, so the
 * activity stops holding the views afterwards.
 */
package cn.lanmevel.elmsc.login.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.widget.EditTextWithIcon;
import cn.lanmevel.elmsc.widget.MaterialTextView;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails if the id is missing from the source, and castView fails if the
        // view has the wrong widget type. In both cases the quoted description names the field in
        // the error.
        target.etPhone = (EditTextWithIcon) finder.castView((View) finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'"), R.id.etPhone, "field 'etPhone'");
        target.etAuthCode = (EditTextWithIcon) finder.castView((View) finder.findRequiredView(source, R.id.etAuthCode, "field 'etAuthCode'"), R.id.etAuthCode, "field 'etAuthCode'");
        // One local view is reused for each clickable widget, so the field assignment and the
        // listener go to the same instance.
        View view;
        view = (View) finder.findRequiredView(source, R.id.mbtGetAuthCode, "field 'mbtGetAuthCode' and method 'onClick'");
        target.mbtGetAuthCode = (MaterialTextView) finder.castView(view, R.id.mbtGetAuthCode, "field 'mbtGetAuthCode'");
        // The debouncing listener drops a repeat click that arrives before the previous one is
        // released, so a double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.mbNext, "field 'mbNext' and method 'onClick'");
        target.mbNext = (MaterialTextView) finder.castView(view, R.id.mbNext, "field 'mbNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvAgreement, "field 'tvAgreement' and method 'onClick'");
        target.tvAgreement = (TextView) finder.castView(view, R.id.tvAgreement, "field 'tvAgreement'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mCbAccept = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cbAccept, "field 'mCbAccept'"), R.id.cbAccept, "field 'mCbAccept'");
    }

    @Override
    public void unbind(T target) {
        target.etPhone = null;
        target.etAuthCode = null;
        target.mbtGetAuthCode = null;
        target.mbNext = null;
        target.tvAgreement = null;
        target.mCbAccept = null;
    }
}
