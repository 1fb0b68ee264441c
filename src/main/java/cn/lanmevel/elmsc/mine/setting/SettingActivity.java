/*
 * Builds the settings screen in code and drives four features from it: clearing the local cache,
 * checking for and downloading a new app version, turning push notifications on or off, and
 * logging out. A CheckUpdatePresenter, created through getPresenter with this activity as its
 * view, handles the cache and update actions. This activity implements CheckUpdateView, whose
 * callbacks show the cache size, a download prompt, an up-to-date toast or an error. Separate
 * logout and download presenters are set up in initPresenters. The push switch state is kept in
 * shared preferences under the key open, and a completed logout restarts the app at LoginActivity.
 */
package cn.lanmevel.elmsc.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.DownloadModel;
import cn.lanmevel.elmsc.b.model.GetModel;
import cn.lanmevel.elmsc.base.activity.BaseNewActivity;
import cn.lanmevel.elmsc.base.presenter.DownloadPresenter;
import cn.lanmevel.elmsc.base.view.DownloadDialogHelper;
import cn.lanmevel.elmsc.login.LoginManager;
import cn.lanmevel.elmsc.login.activity.LoginActivity;
import cn.lanmevel.elmsc.login.m.LogoutEntity;
import cn.lanmevel.elmsc.login.presenter.LogoutPresenter;
import cn.lanmevel.elmsc.login.view.LogoutCallback;
import cn.lanmevel.elmsc.mine.setting.presenter.CheckUpdatePresenter;
import cn.lanmevel.elmsc.mine.setting.view.CheckUpdateView;
import cn.lanmevel.elmsc.mine.setting.m.CheckUpdateModelImpl;
import cn.lanmevel.elmsc.utils.AppUtils;
import cn.lanmevel.elmsc.utils.PermissionUtils;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.SpUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.LineView;
import cn.lanmevel.elmsc.widget.OptionTextView;
import cn.lanmevel.elmsc.widget.dialog.NormalDialog;
import cn.lanmevel.elmsc.widget.dialog.OnDialogButtonClick;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.utils.Logger;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;

public class SettingActivity extends BaseNewActivity implements CheckUpdateView {
    @Bind(R.id.llSetting)
    LinearLayout llSetting;
    @Bind(R.id.tvLogout)
    TextView tvLogout;
    OptionTextView receiveMsgView;
    OptionTextView clearCacheView;
    OptionTextView aboutView;
    OptionTextView versionView;
    LineView dividerView;


    /**
     * Download URL saved from the update dialog so onActivityResult can restart the same download;
     * it stays empty until the user accepts an update and the permission check passes.
     */
    private String urlInstallApk = "";
    private DownloadPresenter mDownloadPresenter;
    private PushAgent mPushAgent;
    private LogoutPresenter mLogoutPresenter;
    /**
     * Passed as the last argument of SpUtils.getBoolean in isreceive; it is never assigned, so it
     * is always false.
     */
    private boolean isreceive;

    @Override
    protected BasePresenter getPresenter() {
        // Creates a new CheckUpdatePresenter on each call. The casts of presenter to
        // CheckUpdatePresenter elsewhere in this class hold only when presenter is the object
        // returned here.
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // initViews runs before getCacheSize, so clearCacheView already exists when showCacheSize
        // sets its value.
        initViews();
        initPresenters();
        ((CheckUpdatePresenter) presenter).getCacheSize();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sets up the presenters used only on clicks: logout and APK download.
     */
    private void initPresenters() {
        // 登出
        mLogoutPresenter = new LogoutPresenter();
        // The logout result goes to a LogoutCallback built around this activity.
        mLogoutPresenter.setModelView(new GetModel<LogoutEntity>(), new LogoutCallback(this));
        // 版本更新
        mDownloadPresenter = new DownloadPresenter();
        // DownloadDialogHelper is given both the activity and the presenter whose view it becomes.
        mDownloadPresenter.setModelView(new DownloadModel(), new DownloadDialogHelper(this, mDownloadPresenter));
    }

    protected CheckUpdatePresenter createPresenter() {
        CheckUpdatePresenter presenter = new CheckUpdatePresenter();
        presenter.setModelView(new CheckUpdateModelImpl(), this);
        return presenter;
    }


    private void initViews() {
        mPushAgent = PushAgent.getInstance(this);
        dividerView = new LineView(this, 5, 20, 20, R.color.tipDivider, R.color.tipDivider);
        clearCacheView = new OptionTextView(this, 0, "清除本地缓存", "", null);
        clearCacheView.setRightImageHide();
        aboutView = new OptionTextView(this, 0, "关于优选汇", "", null);
        receiveMsgView = new OptionTextView(this, 0, "接收消息通知", "", null);

        // The icon shows the stored push state: off when the open key is false or has never been
        // written, since the fallback is false.
        if (!isreceive()) {
            receiveMsgView.setRightImage(R.drawable.icon_cb_button_off);
        } else {
            receiveMsgView.setRightImage(R.drawable.icon_cb_button_on);
        }

        versionView = new OptionTextView(this, 0, "当前版本", "V3.2.2", null);
        versionView.setRightImageHide();

        // Rows appear in this order: cache, divider, version, about, push switch.
        llSetting.addView(clearCacheView);
        llSetting.addView(dividerView);
        llSetting.addView(versionView);
        llSetting.addView(aboutView);
        llSetting.addView(receiveMsgView);


        clearCacheView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NormalDialog dialog = new NormalDialog(SettingActivity.this);
                dialog.setTitle(getString(R.string.sureClearCache));
                dialog.setLeftText(getString(R.string.cancel));
                dialog.setRightText(getString(R.string.sure));
                dialog.show();
                dialog.setButtonClick(new OnDialogButtonClick() {
                    @Override
                    public void onLeftButtonClick() {

                    }

                    @Override
                    public void onRightButtonClick() {
                        ((CheckUpdatePresenter) presenter).clearAllCache();
                    }
                });
            }
        });

        aboutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, AboutActivity.class));
            }
        });

        versionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CheckUpdatePresenter) presenter).checkUpdate();
            }
        });

        receiveMsgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The direction of the toggle comes from the stored flag, not from the icon. The
                // flag changes only when the push SDK reports success, so a failed call can simply
                // be retried.
                if (!isreceive()) {
                    enablePush();
                } else {
                    disablePush();
                }
            }
        });


        // Logout is disabled when no user is logged in. This is checked only once, when the views
        // are built.
        tvLogout.setEnabled(LoginManager.isLogin());
    }


    @Override
    public View getTitleBar() {
        return createTitleBar().setTitle(getString(R.string.setting));
    }

    @Override
    public void showError(int code, String msg) {
        ToastUtils.showShort(this, msg);
    }

    /**
     * Offers the new version. Accepting it asks for storage permission first. When
     * AppUtils.isInstallApk then returns false, no download starts and a toast asks for the
     * unknown-app-source permission.
     */
    @Override
    public void showDownLoad(final String url, String tip) {
        NormalDialog dialog = new NormalDialog(getActivity());
        dialog.setTitle(getString(R.string.hasNewVersion));
        dialog.setMsg(tip);
        dialog.setLeftText(getString(R.string.cancel));
        dialog.setRightText(getString(R.string.update));
        dialog.show();
        dialog.setButtonClick(new OnDialogButtonClick() {
            @Override
            public void onLeftButtonClick() {

            }

            @Override
            public void onRightButtonClick() {
                // The Runnable runs once PermissionUtils has storage access. urlInstallApk is set
                // inside it, so onActivityResult reuses the URL the user accepted.
                PermissionUtils.requestReadWriteStorage(SettingActivity.this, new Runnable() {
                    @Override
                    public void run() {
                        urlInstallApk = url;
                        if (AppUtils.isInstallApk(SettingActivity.this)) {
                            mDownloadPresenter.download(urlInstallApk, "buyer.apk");
                        } else {
                            ToastUtils.showShort(SettingActivity.this, "请授权未知应用来源的权限");
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10001 restarts the download of the saved URL under the same file name,
        // buyer.apk. Any other request code is ignored here.
        if (requestCode == 10001) {
            mDownloadPresenter.download(urlInstallApk, "buyer.apk");
        }
    }

    public boolean isreceive() {
        // Reads the push switch from the open key in shared preferences, falling back to the
        // isreceive field.
        return SpUtils.getBoolean(this, "open", isreceive);
    }

    public void setIsreceive(boolean b) {
        // Only the push callbacks write this flag, and they do so only on success.
        SpUtils.putBoolean(this, "open", b);
    }

    @Override
    public void showNotUpdateTip() {
        ToastUtils.showShort(this, getString(R.string.notNeedUpdate));
    }

    @Override
    public Activity getActivity() {
        // showDownLoad builds its dialog on this activity.
        return this;
    }

    @Override
    public void showCacheSize(String cacheSize) {
        // Shows the size text returned by the presenter as the cache row's value.
        clearCacheView.setValue(cacheSize);
    }

    private void disablePush() {
        ProgressDialogUtils.showProgressDialog(SettingActivity.this);
        // UI changes in both callbacks are posted with runOnUiThread, so they run on the main
        // thread whatever thread the SDK calls back on.
        mPushAgent.disable(new IUmengCallback() {
            @Override
            public void onSuccess() {
                SettingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressDialogUtils.dismissProgressDialog();
                        receiveMsgView.setRightImage(R.drawable.icon_cb_button_off);
                        ToastUtils.showShort(SettingActivity.this, "关闭消息通知成功");
                    }
                });

                // The flag is written directly on the callback's thread, while the icon change is
                // posted. On failure neither changes, so the switch keeps its old state.
                setIsreceive(false);
            }

            @Override
            public void onFailure(String s, String s1) {
                // A failure only logs both SDK strings and closes the progress dialog, with no
                // message to the user.
                Logger.v("ClosePush==" + s + s1);
                SettingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressDialogUtils.dismissProgressDialog();
                    }
                });


            }
        });
    }

    private void enablePush() {
        ProgressDialogUtils.showProgressDialog(SettingActivity.this);
        mPushAgent.enable(new IUmengCallback() {

            @Override
            public void onSuccess() {
                // Here the flag is saved before the UI update is posted, the reverse of
                // disablePush; the stored result is the same.
                setIsreceive(true);
                SettingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressDialogUtils.dismissProgressDialog();
                        receiveMsgView.setRightImage(R.drawable.icon_cb_button_on);
                        ToastUtils.showShort(SettingActivity.this, "打开消息通知成功");


                    }
                });
            }

            @Override
            public void onFailure(String s, String s1) {
                Logger.v("OpenPush==" + s + s1);
                SettingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressDialogUtils.dismissProgressDialog();
                    }
                });

            }
        });
    }


    /**
     * LoginManager.logout is called first and the presenter's request second; neither waits for
     * the other's result here.
     */
    @OnClick(R.id.tvLogout)
    public void onClick() {
        // 退出登录
        LoginManager.logout();
        mLogoutPresenter.logout();
    }


    /**
     * 点击登出返回的 结果
     */
    public void onCompleted(LogoutEntity data) {
        // The toast shows the text 注销 followed by the message returned by the server.
        ToastUtils.showShort(this, "注销" + data.msg);
        // Clearing the task while starting LoginActivity removes every activity in the app's task,
        // not just this one.
        // With the task cleared no MainActivity is left below, so the next login opens it again.
        SpUtils.putBoolean(this, "login_from_splash", true);
        // 清空APP所有当前 Activity
        startActivity(new Intent(this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // finish ends this instance explicitly after the cleared task has been started.
        finish();
    }
}
