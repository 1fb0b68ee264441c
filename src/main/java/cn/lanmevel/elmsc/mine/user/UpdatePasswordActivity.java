/*
 * Login password change screen. All three fields share one text watcher and one focus listener:
 * they cut input to 20 characters, clear entries shorter than 6 when focus leaves, and enable
 * finish only while the new and repeated passwords match. Tapping finish hands off to
 * PasswordPresenter. getParameters supplies the encrypted old and new passwords for
 * user/updatePass, and a non-blank reply message is toasted and closes the screen.
 */
package cn.lanmevel.elmsc.mine.user;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseNewActivity;
import cn.lanmevel.elmsc.mine.user.m.UpdatePasswordEntity;
import cn.lanmevel.elmsc.mine.user.presenter.PasswordPresenter;
import cn.lanmevel.elmsc.mine.user.view.UpdatePasswordView;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.utils.EncryptUtils;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.EditTextWithIcon;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Function:修改登录密码
 */
public class UpdatePasswordActivity extends BaseNewActivity implements TextWatcher, View.OnFocusChangeListener, UpdatePasswordView {
    @Bind(R.id.etOldPassword)
    EditTextWithIcon mEtOldPassword;
    @Bind(R.id.etNewPassword)
    EditTextWithIcon mEtNewPassword;
    @Bind(R.id.etRepeatPassword)
    EditTextWithIcon mEtRepeatPassword;
    @Bind(R.id.tvFinished)
    TextView mTvFinished;
    /**
     * Mirrors the finish button's enabled state, starting false, so setNextEnabled touches the
     * view only when that state changes.
     */
    private boolean isMbNextEnable;//button是否可以点击（此处用标志位的检查来验证）

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_password);
        initViews();
    }

    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    private void initViews() {
        bindPasswordField(mEtOldPassword);
        bindPasswordField(mEtNewPassword);
        bindPasswordField(mEtRepeatPassword);
    }

    /**
     * Marks the field for password input and registers this activity for its focus and text
     * changes, so every field runs the same checks.
     */
    private void bindPasswordField(EditTextWithIcon textWithIcon) {
        textWithIcon.setIsInputPassword(true);
        textWithIcon.setOnFocusChangeListener(this);
        textWithIcon.addTextChangedListener(this);
    }

    @Override
    public View getTitleBar() {
        return createTitleBar().setTitle("修改登录密码");
    }

    /**
     * The presenter gets a fresh PostModel, with this activity as its view.
     */
    protected PasswordPresenter createPresenter() {
        PasswordPresenter passwordPresenter = new PasswordPresenter();
        passwordPresenter.setModelView(new PostModel<>(), this);
        return passwordPresenter;
    }

    /**
     * Only the old and new passwords are sent; the repeat is checked locally. If encryption
     * throws, the trace is printed and the map holds only what was put before the failure,
     * possibly nothing.
     */
    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> parameters = new HashMap<>();
        try {
            parameters.put("pwdOld", EncryptUtils.encrypt(mEtOldPassword.getText().toString()));
            parameters.put("pwdNew", EncryptUtils.encrypt(mEtNewPassword.getText().toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parameters;
    }

    /**
     * Success is signalled by a non-blank msg; without one the screen stays open with no toast.
     */
    @Override
    public void onCompleted(UpdatePasswordEntity data) {
        if (data != null && !StringUtils.isBlank(data.msg)) {
            ToastUtils.showShort(this, data.msg);
            this.finish();
        }
    }

    @Override
    public String getUrlAction() {
        return "user/updatePass";
    }

    @Override
    public Class<UpdatePasswordEntity> getEClass() {
        return UpdatePasswordEntity.class;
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
    public void onError(int code, String errMsg) {
        if (!StringUtils.isBlank(errMsg)) {
            ToastUtils.showShort(this, errMsg);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs for whichever field changed and judges that field's length. Over 20 characters, the
     * tail is cut to 20, which fires this method again at length 20. Between 6 and 20, finish is
     * enabled only if the new password has at least 6 characters and equals the repeat. Equal
     * lengths with different text clear both fields, so new "abcdef" with repeat "abcdeg" wipes
     * both.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 20) {
            s.delete(20, s.length());
            ToastUtils.showShort(this, "密码未按系统规定长度，请按系统要求设置密码");
        } else if (s.length() >= 6 && s.length() <= 20) {
            // A new password shorter than 6 returns without changing the button.
            if (mEtNewPassword.length() < 6)
                return;
            if (mEtNewPassword.length() == mEtRepeatPassword.length()) {
                if (mEtNewPassword.getText().toString().equals(mEtRepeatPassword.getText().toString()))//两次输入密码一致
                {
                    setNextEnabled(true);
                } else {
                    ToastUtils.showShort(this, "两次输入的密码不一致，请重新输入");
                    setNextEnabled(false);
                    // Clearing fires this method again with an empty field, which lands in the
                    // last branch and keeps finish disabled.
                    mEtNewPassword.setText("");
                    mEtRepeatPassword.setText("");
                    mEtNewPassword.requestFocus();
                }
            } else {
                // The lengths differ, for example while the repeat is still being typed, so
                // finishing stays blocked.
                setNextEnabled(false);
            }
        } else {
            setNextEnabled(false);
        }
    }

    private void setNextEnabled(boolean isEnable) {
        if (isMbNextEnable != isEnable) {
            if (isEnable) {
                isMbNextEnable = true;
                mTvFinished.setEnabled(true);
            } else {
                isMbNextEnable = false;
                mTvFinished.setEnabled(false);
            }
        }
    }

    /**
     * Leaving a field that holds 1 to 5 characters clears it and shows a toast, which also runs
     * afterTextChanged and disables finish. An empty field is left alone.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        EditText editText = (EditText) v;
        if (!hasFocus) {
            if ((editText.getText().toString().length()) != 0 && (editText.getText().length() < 6)) {
                editText.setText("");
                ToastUtils.showShort(this, "密码位数输入错误，请重新输入");
            }
        }
    }

    @OnClick(R.id.tvFinished)
    public void onClick() {
        ((PasswordPresenter) presenter).updatePassword();
    }
}
