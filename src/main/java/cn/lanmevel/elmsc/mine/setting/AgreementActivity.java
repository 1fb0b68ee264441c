/*
 * Shows one HTML page, an agreement or the introduction, chosen by the web_type extra. onCreate
 * reads the type, sets the matching title and, for any nonzero type, asks an AgreementPresenter to
 * fetch the page. The presenter is built with a PostModel and this activity as its view, and this
 * activity supplies the request parameters, the action name and the result class through its
 * AgreementView methods. The result arrives in onCompleted, which loads the HTML into the WebView;
 * failures close the progress dialog and show the message as a toast.
 */
package cn.lanmevel.elmsc.mine.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.base.activity.BaseNewActivity;
import cn.lanmevel.elmsc.mine.setting.presenter.AgreementPresenter;
import cn.lanmevel.elmsc.mine.setting.view.AgreementView;
import cn.lanmevel.elmsc.mine.setting.m.AgreementEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.title.NormalTitleBarNew;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class AgreementActivity extends BaseNewActivity implements AgreementView {
    @Bind(R.id.wv)
    WebView mWv;
    private NormalTitleBarNew mTitlerbar;
    /**
     * Page type from the web_type extra; 0 when the extra is missing.
     */
    private int type;

    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        initData();
    }

    private void initData() {
        // A missing extra gives 0, which keeps the generic title and skips the request, so the
        // WebView stays empty.
        type = getIntent().getIntExtra("web_type", 0);
        // createContentView reads mTitlerbar, which only getTitleBar assigns, so the title bar
        // must already have been requested before initData runs.
        createContentView(type);
        if (type != 0) {
            ((AgreementPresenter) presenter).getData(type);
        }
    }


    private void createContentView(int type) {
        // Types 1, 4 and 5 have their own titles; any other value, 0 included, falls through to
        // the generic title.
        switch (type) {
            case 1:
                mTitlerbar.setTitle("优选汇简介");
                break;
            case 4:
                mTitlerbar.setTitle("优选汇平台服务协议");
                break;
            case 5:
                mTitlerbar.setTitle("优选汇认证服务协议");
                break;
            default:
                mTitlerbar.setTitle("优选汇");
                break;
        }
    }

    @Override
    public View getTitleBar() {
        // Created on the first call and cached, so later calls return the same instance that
        // createContentView retitles.
        if (mTitlerbar == null) {
            mTitlerbar = createTitleBar();
        }
        return mTitlerbar;
    }

    protected AgreementPresenter createPresenter() {
        AgreementPresenter presenter = new AgreementPresenter();
        // The PostModel is typed to AgreementEntity, matching the class returned by getEClass.
        presenter.setModelView(new PostModel<AgreementEntity>(), this);
        return presenter;
    }

    /**
     * 获取参数
     */
    @Override
    public Map<String, Object> getParameters(int type) {
        Map<String, Object> map = new HashMap<>();
        // For type 4 the map is {type=4}.
        map.put("type", type);
        return map;
    }

    @Override
    @Deprecated
    public Map<String, Object> getParameters() {
        // Only the overload that takes a type builds parameters; this one returns null.
        return null;
    }

    public void onCompleted(AgreementEntity agreementEntity) {
        // The progress dialog closes before the blank check, so it also closes when the page comes
        // back empty.
        dismiss();
        // The WebView is made non-focusable each time a result arrives, whether or not content is
        // loaded.
        mWv.setFocusable(false);
        if (!StringUtils.isBlank(agreementEntity.data)) {
            // With a null base URL and a null history URL, the HTML is loaded as standalone data.
            // Blank content leaves whatever the WebView already shows.
            mWv.loadDataWithBaseURL(null, agreementEntity.data, "text/html", "utf-8", null);
        }
    }

    @Override
    public String getUrlAction() {
        // The action name for this screen's request.
        return "consts";
    }

    @Override
    public Class<AgreementEntity> getEClass() {
        return AgreementEntity.class;
    }

    @Override
    public void loading() {
        ProgressDialogUtils.showProgressDialog(this);
    }

    @Override
    public void dismiss() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onError(int code, String msg) {
        dismiss();
        ToastUtils.showShort(this, msg);
    }
}
