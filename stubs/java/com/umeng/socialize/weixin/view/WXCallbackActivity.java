// Stand-in for the Umeng share SDK's WXCallbackActivity (com.umeng.socialize.weixin.view), which no registry
// serves: WeChat opens it to hand back a share result; no WeChat answers here, so it just closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
