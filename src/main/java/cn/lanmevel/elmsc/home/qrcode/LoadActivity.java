/*
 * Shows a download page in a WebView under a title bar with a back icon; CaptureQrActivity opens
 * it when the user chooses to download the seller app. onCreate binds the layout, and initWebView
 * turns on JavaScript, loads a fixed page and keeps link navigation inside the WebView. No
 * presenter is used.
 */
package cn.lanmevel.elmsc.home.qrcode;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseActivity;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

public class LoadActivity extends BaseActivity {
    @Bind(R.id.web)
    WebView webview;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.load_activity);
        ButterKnife.bind(this);
        webview= (WebView) findViewById(R.id.web);
        initWebView();
    }

    private void initWebView() {
        //支持js
        webview.getSettings().setJavaScriptEnabled(true);
        // 加载一个网页
        webview.loadUrl("https://www.baidu.com/");
        // 设置WebView不使用默认浏览器打开网页
        webview.setWebViewClient(new WebViewClient() {
            // Returning true after loading the url in the same view stops the system from handing
            // the link to an outside browser.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 使用WebView加载显示url
                view.loadUrl(url);
                Log.i("tga","==============112343=");
                return true;
            }
        });
    }

    @Override
    public View getTitleBar() {
        return createTitleBar()
                .setTitle("下载")
                .setLeftDrawable( R.mipmap.icon_return );
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }
}
