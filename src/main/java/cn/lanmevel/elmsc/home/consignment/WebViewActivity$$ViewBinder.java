/*
 * Finds the webView in the activity's layout and stores it on the target during bind, then clears
 * that field on unbind; binding fails with the quoted description if the id is absent.
 */
package cn.lanmevel.elmsc.home.consignment;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class WebViewActivity$$ViewBinder<T extends cn.lanmevel.elmsc.home.consignment.WebViewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
        target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    }

    @Override
    public void unbind(T target) {
        target.webView = null;
    }
}
