/*
 * Shows the fuel card recharge agreement in a WebView with no presenter. Links tapped in the page
 * load in that same WebView.
 */
package cn.lanmevel.elmsc.home.fuelcard;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseActivity;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

public class FuelCardProtocolActivity extends BaseActivity {
    @Bind(R.id.wvFuelCardProtocol)
    WebView mWvFuelCardProtocol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuelcard_protocol);
        initWebView();
    }

    private void initWebView() {
        mWvFuelCardProtocol.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps navigation inside this WebView
                // instead of handing the link to another app.
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen reloads the agreement from the start.
        mWvFuelCardProtocol.loadUrl("http://m.store.example/index.php?app=test&act=oil_card_agreement");
    }

    @Override
    public View getTitleBar() {
        return createTitleBar().setTitle("充值协议");
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }
}
