/*
 * Collects and confirms a new login password during sign-up, then hands off to a
 * SetPasswordPresenter whose view callback receives this activity. A tap on Done goes through
 * onClick to the button's Callback, which validates both fields before calling setPassword. A
 * failed check shows a tip by the title bar, and a length or mismatch failure also clears both
 * fields.
 */
package cn.lanmevel.elmsc.login.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.login.presenter.SetPasswordPresenter;
import cn.lanmevel.elmsc.login.view.RegisterCallback;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.EditTextWithIcon;
import cn.lanmevel.elmsc.widget.MaterialBackgroundDetector;
import cn.lanmevel.elmsc.widget.MaterialTextView;
import cn.lanmevel.elmsc.widget.title.NormalTitleBarNew;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

public class RegisterSetPasswordActivity extends BaseActivity {

    @Bind(R.id.etPassword)
    EditTextWithIcon etPassword;
    @Bind(R.id.mbDone)
    MaterialTextView mbDone;
    @Bind(R.id.etRepeatPassword)
    EditTextWithIcon etRepeatPassword;

    private NormalTitleBarNew titleView;

    @Override
    protected BasePresenter getPresenter() {
        // The inherited presenter is later cast to SetPasswordPresenter, the type that
        // createPresenter builds.
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        mbDone.setCallback(new MaterialBackgroundDetector.Callback() {
            @Override
            public void performClickAfterAnimation() {
                // Checks run in order: either field blank, then the first password under 6
                // characters, then the two differing. Only input that passes all three reaches
                // setPassword.
                if (StringUtils.isBlank(etPassword.getText().toString()) || StringUtils.isBlank(etRepeatPassword.getText().toString())) {
                    ToastUtils.showCustomTip(RegisterSetPasswordActivity.this, getString(R.string.passwordIsNull), getTitleBar());
                } else {
                    // Only the first field's length is checked; the equality test that follows
                    // forces the repeat to the same length. Example: "abc12" has 5 characters and
                    // is rejected.
                    if (etPassword.length() < 6) {
                        ToastUtils.showCustomTip(RegisterSetPasswordActivity.this, getString(R.string.passwordIsTooSimple), getTitleBar());
                        clearAllPassword();
                    } else {
                        // Example: "abcdef" and "abcdeg" pass the length check but differ, so both
                        // fields are cleared.
                        if (!etPassword.getText().toString().equals(etRepeatPassword.getText().toString())) {
                            ToastUtils.showCustomTip(RegisterSetPasswordActivity.this, getString(R.string.passwordNotEquals), getTitleBar());
                            clearAllPassword();
                        } else {
                            ((SetPasswordPresenter) presenter).setPassword();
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
        etPassword.setIsInputPassword(true);
        etRepeatPassword.setIsInputPassword(true);
    }

    protected SetPasswordPresenter createPresenter() {
        SetPasswordPresenter presenter = new SetPasswordPresenter();
        presenter.setModelView(new PostModel<>(), new RegisterCallback(this));
        return presenter;
    }

    @Override
    public View getTitleBar() {
        // Built once and cached, so all tips anchor to the same title bar.
        if (titleView == null) {
            titleView = createTitleBar()
                    .setTitle(R.string.setLoginPassword);
        }
        return titleView;
    }

    @OnClick(R.id.mbDone)
    public void onClick() {
        mbDone.handlePerformClick();
    }

    public String getPassword() {
        // A null text becomes an empty string.
        return etPassword.getText() == null ? "" : etPassword.getText().toString();
    }

    public String getRepeatPassword() {
        return etRepeatPassword.getText() == null ? "" : etRepeatPassword.getText().toString();
    }

    public void clearAllPassword() {
        // Both fields are cleared so the user re-enters the pair together after a failed check.
        etPassword.setText("");
        etRepeatPassword.setText("");
    }
}
