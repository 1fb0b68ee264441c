/*
 * Binds AgreementActivity's only view, the WebView with id wv, into mWv; bind fails with the
 * quoted description if the layout lacks that id, and unbind clears the field.
 */
package cn.lanmevel.elmsc.mine.setting;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class AgreementActivity$$ViewBinder<T extends AgreementActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.wv, "field 'mWv'");
        target.mWv = (WebView) finder.castView(view, R.id.wv, "field 'mWv'");
    }

    @Override
    public void unbind(T target) {
        target.mWv = null;
    }
}
