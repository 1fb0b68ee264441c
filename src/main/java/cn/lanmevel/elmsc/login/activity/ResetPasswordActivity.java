/*
 * Lets the user choose and confirm a new password when resetting, then calls resetPassword on a
 * ResetPasswordPresenter whose callback wraps this activity. The Done tap reaches onClick, which
 * passes it to the button's Callback. That Callback checks for blank fields, a minimum of 6
 * characters and a matching repeat before the request, and clears both fields on the last two
 * failures.
 */
package cn.lanmevel.elmsc.login.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.login.presenter.ResetPasswordPresenter;
import cn.lanmevel.elmsc.login.view.ResetPasswordCallback;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.EditTextWithIcon;
import cn.lanmevel.elmsc.widget.MaterialBackgroundDetector;
import cn.lanmevel.elmsc.widget.MaterialTextView;
import cn.lanmevel.elmsc.widget.title.NormalTitleBarNew;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

public class ResetPasswordActivity extends BaseActivity {

    @Bind(R.id.etPassword)
    EditTextWithIcon mEtPassword;
    @Bind(R.id.etRepeatPassword)
    EditTextWithIcon mEtRepeatPassword;
    @Bind(R.id.mbDone)
    MaterialTextView mMbDone;

    private NormalTitleBarNew titleView;

    @Override
    protected BasePresenter getPresenter() {
        // The presenter used in the Done callback is cast to ResetPasswordPresenter, the type that
        // createPresenter builds.
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        mMbDone.setCallback(new MaterialBackgroundDetector.Callback() {
            @Override
            public void performClickAfterAnimation() {
                // If either field is empty or blank, a tip is shown and the fields are not
                // cleared.
                if (StringUtils.isBlank(mEtPassword.getText().toString()) || StringUtils.isBlank(mEtRepeatPassword.getText().toString())) {
                    ToastUtils.showCustomTip(ResetPasswordActivity.this, getString(R.string.passwordIsNull), getTitleBar());
                } else {
                    // Example: "12345" has 5 characters and fails; "123456" passes on to the
                    // equality check.
                    if (mEtPassword.length() < 6) {
                        ToastUtils.showCustomTip(ResetPasswordActivity.this, getString(R.string.passwordIsTooSimple), getTitleBar());
                        clearAllPassword();
                    } else {
                        if (!mEtPassword.getText().toString().equals(mEtRepeatPassword.getText().toString())) {
                            // The mismatch tip is a literal string here, not a string resource.
                            ToastUtils.showCustomTip(ResetPasswordActivity.this, "两次输入的密码不一致", getTitleBar());
                            clearAllPassword();
                        } else {
                            ((ResetPasswordPresenter) presenter).resetPassword();
                        }
                    }
                }
            }

            @Override
            public void performLongClickAfterAnimation() {

            }
        });
        setPasswordInputMode();
    }

    private void setPasswordInputMode() {
        mEtPassword.setIsInputPassword(true);
        mEtRepeatPassword.setIsInputPassword(true);
    }

    @Override
    public View getTitleBar() {
        // Created on first use and reused for every tip.
        if (titleView == null) {
            titleView = createTitleBar()
                    .setTitle(R.string.resetPassword);
        }
        return titleView;
    }

    protected ResetPasswordPresenter createPresenter() {
        ResetPasswordPresenter presenter = new ResetPasswordPresenter();
        presenter.setModelView(new PostModel<>(), new ResetPasswordCallback(this));
        return presenter;
    }

    @OnClick(R.id.mbDone)
    public void onClick() {
        // The binder has already debounced the tap before it arrives here.
        mMbDone.handlePerformClick();
    }

    public String getPassword() {
        // A null text maps to an empty string for callers.
        return mEtPassword.getText() == null ? "" : mEtPassword.getText().toString();
    }

    public String getRepeatPassword() {
        return mEtRepeatPassword.getText() == null ? "" : mEtRepeatPassword.getText().toString();
    }

    public void clearAllPassword() {
        // Both fields are emptied so a new pair is entered from scratch.
        mEtPassword.setText("");
        mEtRepeatPassword.setText("");
    }
}
