/*
 * Binds the WebView with id web into LoadActivity's webview field on bind, and sets that field to
 * null on unbind.
 */
package cn.lanmevel.elmsc.home.qrcode;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class LoadActivity$$ViewBinder<T extends LoadActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.webview = finder.castView((View) finder.findRequiredView(source, R.id.web, "field 'webview'"), R.id.web, "field 'webview'");
    }

    @Override
    public void unbind(T target) {
        target.webview = null;
    }

}
