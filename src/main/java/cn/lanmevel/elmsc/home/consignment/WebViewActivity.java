/*
 * Shows a web page in a WebView under a title chosen by the titleType intent extra: 1 selects the
 * purchase and consignment agreement title, and any other value selects the activity rules title.
 * The page comes from the rulesUrl extra, and refresh replaces it with HTML text taken from an
 * entity.
 */
package cn.lanmevel.elmsc.home.consignment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseNewActivity;
import cn.lanmevel.elmsc.home.consignment.m.WebViewEntity;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

public class WebViewActivity extends BaseNewActivity {
    @Bind(R.id.webView)
    WebView webView;
    private String rulesUrl;
    private int titleType = 0; // 0  活动规则  1  委托信息协议
    @Override
    public View getTitleBar() {
        if (titleType == 1)
            return createTitleBar().setTitle("用户购买及委托发布信息协议");
        else return createTitleBar().setTitle("活动规则");
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so from then on getTitleBar sees the extra rather than the
        // default 0.
        titleType = getIntent().getIntExtra("titleType",0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        initWebView();
    }
    private void initWebView(){
        rulesUrl = getIntent().getStringExtra("rulesUrl");
        WebSettings webSettings = webView.getSettings();
        // A wide viewport with overview mode fits a desktop-width page to the screen; JavaScript
        // is enabled for the loaded page.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl(rulesUrl);
    }
    public void refresh(WebViewEntity entity){
        webView.loadDataWithBaseURL(null, entity.getData(), "text/html","utf-8", null);
    }
}
