package cn.lanmevel.elmsc.mine.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseNewActivity;
import cn.lanmevel.elmsc.main.MainActivity;
import cn.lanmevel.elmsc.utils.ActivityUtil;
import cn.lanmevel.elmsc.utils.StringUtils;

import com.lorsalix.apllo.Apollo;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

/**
 * Shows one message. The text comes in the "content" extra (older rows send "WebData") and may be
 * HTML or a link. Opened from a push notification (isGtNotify), it tells the open message lists
 * to reload, and going back lands on the main screen.
 */
public class MessageShowActivity extends BaseNewActivity {

    @Bind(R.id.webView)
    WebView webView;

    private boolean isGtNotify;

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        isGtNotify = getIntent().getBooleanExtra("isGtNotify", false);
        String content = getIntent().getStringExtra("content");
        if (StringUtils.isBlank(content)) {
            content = getIntent().getStringExtra("WebData");
        }
        // With neither extra present an empty document is rendered instead of failing on null.
        if (content == null) {
            content = "";
        }
        if (content.startsWith("http://") || content.startsWith("https://")) {
            webView.loadUrl(content);
        } else {
            // With a null base URL, relative links inside the HTML have nothing to resolve
            // against.
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
        if (isGtNotify) {
            Apollo.get().send("update_message_list");
        }
    }

    @Override
    public View getTitleBar() {
        return createTitleBar().setTitle("消息详情").setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            // Returning true consumes the key, so the default finish never runs and back() alone
            // decides what follows.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        if (isGtNotify) {
            // An existing MainActivity is reused through ActivityUtil; only when none exists is a
            // new one started.
            if (ActivityUtil.isExistMainActivity(this, MainActivity.class)) {
                ActivityUtil.finishMainClearTop();
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
        }
        finish();
    }
}
