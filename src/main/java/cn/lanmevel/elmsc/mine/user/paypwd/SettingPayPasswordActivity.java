/*
 * Collects a six-character payment password twice, enables the finish button only while both
 * entries are six characters long and equal, and then posts the encrypted password. Both edit
 * boxes share this activity as their TextWatcher, so every keystroke in either box runs
 * afterTextChanged. A tap on finish asks SettingPayPasswordPresenter to submit. This activity
 * supplies the URL action, parameters and result class, and receives the loading, dismiss,
 * onCompleted and onError callbacks.
 */
package cn.lanmevel.elmsc.mine.user.paypwd;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.base.activity.BaseNewActivity;
import cn.lanmevel.elmsc.mine.user.paypwd.presenter.SettingPayPasswordPresenter;
import cn.lanmevel.elmsc.mine.user.paypwd.m.SettingPayPasswordEntity;
import cn.lanmevel.elmsc.utils.EncryptUtils;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.EditTextWithIcon;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.view.DataCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置支付密码
 */
public class SettingPayPasswordActivity extends BaseNewActivity implements TextWatcher, DataCallback<SettingPayPasswordEntity> {
    @Bind(R.id.etNewPassword)
    EditTextWithIcon mEtNewPassword;
    @Bind(R.id.etRepeatPassword)
    EditTextWithIcon mEtRepeatPassword;
    @Bind(R.id.tvFinished)
    TextView mTvFinished;
    /**
     * Mirrors the finish button's enabled state, so setNextEnabled touches the view only when the
     * state changes; it starts false.
     */
    private boolean isMbNextEnable;

    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_pay_password);
        setupInputWatchers();
    }

    /**
     * 添加编辑框的监听器
     */
    private void setupInputWatchers() {
        mEtNewPassword.setIsInputNumber(true);
        mEtNewPassword.addTextChangedListener(this);
        mEtRepeatPassword.setIsInputNumber(true);
        mEtRepeatPassword.addTextChangedListener(this);
    }

    @Override
    public View getTitleBar() {
        return createTitleBar().setTitle("设置支付密码");
    }

    protected SettingPayPasswordPresenter createPresenter() {
        SettingPayPasswordPresenter settingPresenter = new SettingPayPasswordPresenter();
        // Pairs a fresh PostModel with this activity as the view; onClick later casts the stored
        // presenter back to this type.
        settingPresenter.setModelView(new PostModel<SettingPayPasswordEntity>(), this);
        return settingPresenter;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> map = new HashMap<>();
        try {
            // Only the trimmed new-password text is sent, under the key password; if encryption
            // throws, the map comes back without that key.
            map.put("password", EncryptUtils.encrypt(mEtNewPassword.getText().toString().trim()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    @Override
    public void onCompleted(SettingPayPasswordEntity entity) {
        // Shows the server's msg and then closes the screen.
        ToastUtils.showShort(this, entity.msg);
        finish();
    }

    @Override
    public String getUrlAction() {
        return "user/setPayPwd";
    }

    @Override
    public Class<SettingPayPasswordEntity> getEClass() {
        return SettingPayPasswordEntity.class;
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
    public void onError(int type, String msg) {
        ToastUtils.showShort(this, msg);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Over six characters, the excess is cut back to six, which runs this watcher again on the
        // trimmed text; then a toast warns and this pass stops.
        if (s.length() > 6) {
            s.delete(6, s.length());
            ToastUtils.showShort(this, "密码超出系统规定长度，请按系统要求设置密码");
            return;
        } else if (s.length() == 6) {
            // Reaching six in one box does nothing until the other box also holds six characters.
            if (mEtRepeatPassword.length() != 6 || mEtNewPassword.length() != 6) return;
            // Compares the full texts rather than s, since s is whichever box just changed; 123456
            // and 123456 enable finish, while 123456 and 123457 clear both boxes and move focus to
            // the first.
            if (mEtNewPassword.getText().toString().equals(mEtRepeatPassword.getText().toString())) {
                setNextEnabled(true);
            } else {
                ToastUtils.showShort(this, "两次输入的密码不一致，请重新输入");
                setNextEnabled(false);
                // Clearing the boxes fires this watcher again with length zero, which only repeats
                // the disable.
                mEtNewPassword.setText("");
                mEtRepeatPassword.setText("");
                mEtNewPassword.requestFocus();
            }
        } else {
            // Any length under six, including an empty box, keeps finish disabled.
            setNextEnabled(false);
        }
    }

    private void setNextEnabled(boolean b) {
        if (isMbNextEnable != b) {
            if (b) {
                isMbNextEnable = true;
                mTvFinished.setEnabled(true);
            } else {
                isMbNextEnable = false;
                mTvFinished.setEnabled(false);
            }
        }
    }

    /**
     * The view binder wires this handler to tvFinished and debounces the taps.
     */
    @OnClick(R.id.tvFinished)
    public void onClick() {
        ((SettingPayPasswordPresenter) presenter).settingPayPassword();
    }
}
