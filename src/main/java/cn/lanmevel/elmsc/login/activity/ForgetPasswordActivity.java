/*
 * Runs the forgot-password verification screen: the user enters an 11-digit phone number, requests
 * an SMS code, then confirms with a 6-character code. Text watchers on the two inputs decide when
 * the get-code button looks active and when the confirm button is enabled. Code requests go
 * through a separate SmsCodePresenter, while confirming calls authenticate on the
 * AuthenticatePresenter built in createPresenter. The result of a code request arrives as a tagged
 * @Receive message, which sets isGetAuthCodeSuccess and starts or ends a 60-second countdown on
 * the get-code button.
 */
package cn.lanmevel.elmsc.login.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.base.presenter.SmsCodePresenter;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.base.view.SmsCodeRequest;
import cn.lanmevel.elmsc.login.presenter.AuthenticatePresenter;
import cn.lanmevel.elmsc.login.view.ForgetPasswordCallback;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.utils.TextCountDownTimer;
import cn.lanmevel.elmsc.widget.EditTextWithIcon;
import cn.lanmevel.elmsc.widget.MaterialBackgroundDetector;
import cn.lanmevel.elmsc.widget.MaterialTextView;
import cn.lanmevel.elmsc.widget.title.NormalTitleBarNew;

import com.lorsalix.apllo.annotations.Receive;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

/**
 * 忘记密码
 */

public class ForgetPasswordActivity extends BaseActivity {

    @Bind(R.id.etPhone)
    EditTextWithIcon mEtPhone;
    @Bind(R.id.etAuthCode)
    EditTextWithIcon mEtAuthCode;
    @Bind(R.id.mbtGetAuthCode)
    MaterialTextView mMbtGetAuthCode;
    @Bind(R.id.mbSure)
    MaterialTextView mMbSure;
    private NormalTitleBarNew titleView;
    private TextCountDownTimer countDownUtil;
    private SmsCodePresenter smsPresenter;
    private String phoneNum;
    private boolean isGetAuthCodeSuccess; //是获取验证码成功

    @Override
    protected BasePresenter getPresenter() {
        // The confirm callback casts the inherited presenter field to AuthenticatePresenter, so
        // this must keep returning that type.
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpassword);
        // initViews uses the bound view fields, so it runs after the layout is set.
        initViews();
    }

    private void initViews() {
        // The "phone" extra may be absent, in which case getStringExtra gives null, and
        // StringUtils.isBlank below covers that case.
        phoneNum = getIntent().getStringExtra("phone");

        mEtAuthCode.setIsShowCleanButton(false);
        // The get-code button starts greyed out and without a click animation, and becomes active
        // at once only when a number was passed in.
        updateAuthCodeButton(false);

        //有默认手机号 打开界面可获取验证码
        if (!StringUtils.isBlank(phoneNum)) {
            // The phone watcher is attached later in this method, so this prefilled value does not
            // pass through its length or format checks.
            mEtPhone.setText(phoneNum);
            updateAuthCodeButton(true);
        }

        // Counts down for 60000 ms in 1000 ms ticks, i.e. 60 one-second steps on the button. On
        // finish it restores the button look and unlocks the phone field that was locked when the
        // code was requested.
        countDownUtil = new TextCountDownTimer(mMbtGetAuthCode, 60000L, 1000L, new TextCountDownTimer.FinishListener() {
            @Override
            public void finish() {
                updateAuthCodeButton(true);
                mEtPhone.setEnabled(true);
            }
        });

        smsPresenter = new SmsCodePresenter();
        smsPresenter.setModelView(new PostModel<>(), new SmsCodeRequest(this, mEtPhone, mEtAuthCode, 3));

        mMbtGetAuthCode.setCallback(new MaterialBackgroundDetector.Callback() {
            @Override
            public void performClickAfterAnimation() {
                // The number is locked while a code is requested, and is unlocked only by the
                // timer's finish listener.
                mEtPhone.setEnabled(false);
                smsPresenter.requestCode();
            }

            @Override
            public void performLongClickAfterAnimation() {

            }
        });

        mMbSure.setCallback(new MaterialBackgroundDetector.Callback() {
            @Override
            public void performClickAfterAnimation() {

                ((AuthenticatePresenter) presenter).authenticate();
            }

            @Override
            public void performLongClickAfterAnimation() {

            }
        });

        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit so the clear button follows the current text.
                mEtPhone.manageClearButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Under 11 characters greys the button. At exactly 11 the number is validated, and
                // a bad number shows a tip and is cleared, which re-enters this watcher with
                // length 0. Over 11 is trimmed: pasting 12 digits deletes the last one, and the
                // watcher runs again with 11.
                if (s.length() < 11) {
                    updateAuthCodeButton(false);//有一项不符合规则(不足11位)
                } else if (s.length() == 11) {
                    if (StringUtils.isMobileNO(s.toString())) {// 符合输入规则(11位)
                        updateAuthCodeButton(true);
                    } else { // 格式不对
                        ToastUtils.showCustomTip(ForgetPasswordActivity.this, R.string.phoneIsWrong, getTitleBar());
                        mEtPhone.setText("");
                    }
                } else if (s.length() > 11) { // 超过11位判断
                    s.delete(11, s.length());
                }
            }
        });

        mEtAuthCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Confirm is enabled only when a code was sent successfully and exactly 6
                // characters are entered. For example, 5 or 7 characters disables it.
                if (isGetAuthCodeSuccess) {
                    if (s.length() == 6) {
                        updateSureButton(true);
                    } else {
                        updateSureButton(false);
                    }
                } else {
                    updateSureButton(false);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks or finish calls from touching views of a destroyed
        // activity. unRegistRx releases the SMS presenter's subscriptions.
        countDownUtil.cancel();
        smsPresenter.unRegistRx();
    }

    @OnClick({R.id.mbtGetAuthCode, R.id.mbSure})
    public void onClick(View view) {
        // Each case hands the click to its button's handlePerformClick. The actual work runs in
        // the performClickAfterAnimation callbacks set up in initViews.
        switch (view.getId()) {
            case R.id.mbtGetAuthCode:
                mMbtGetAuthCode.handlePerformClick();
                break;
            case R.id.mbSure:
                mMbSure.handlePerformClick();
                break;
        }
    }

    /**
     * 获取手机号
     */
    public String getPhone() {
        // Returns an empty string instead of null, so callers can read the value without a null
        // check.
        return mEtPhone.getText() == null ? "" : mEtPhone.getText().toString();
    }

    /**
     * 获取验证码
     */
    public String getCode() {
        return mEtAuthCode.getText() == null ? "" : mEtAuthCode.getText().toString();
    }

    /**
     * 获取Phone输入框
     */
    public EditTextWithIcon getEtPhone() {
        return mEtPhone;
    }

    /**
     * 获取验证码输入框
     */
    public EditTextWithIcon getEtAuthCode() {
        return mEtAuthCode;
    }

    @Override
    public View getTitleBar() {
        if (titleView == null) {
            // Built once and then reused. The same view also serves as the anchor for the
            // invalid-phone tip.
            titleView = createTitleBar().setTitle(R.string.authentication);
        }
        return titleView;
    }

    protected AuthenticatePresenter createPresenter() {
        AuthenticatePresenter presenter = new AuthenticatePresenter();
        presenter.setModelView(new PostModel<>(), new ForgetPasswordCallback(this));
        return presenter;
    }

    private void updateAuthCodeButton(boolean isCanGet) {
        // Only the click animation and the colours change here. The view's enabled state is left
        // as it is.
        mMbtGetAuthCode.setShowAnim(isCanGet);
        if (isCanGet) {
            mMbtGetAuthCode.setStrokeColor(getResources().getColor(R.color.loginBtColor));
            mMbtGetAuthCode.setTextColor(getResources().getColor(R.color.loginBtColor));
        } else {
            mMbtGetAuthCode.setStrokeColor(getResources().getColor(R.color.color_c6c6c6));
            mMbtGetAuthCode.setTextColor(getResources().getColor(R.color.color_c6c6c6));
        }
    }

    private void updateSureButton(boolean isCanLogin) {
        if (isCanLogin) {
            mMbSure.setEnabled(true);//确定按钮可点击
            mMbSure.setBackgroundResource(R.drawable.mtv_bg_normal);
        } else {
            mMbSure.setEnabled(false);//确定按钮不可点击
            mMbSure.setBackgroundResource(R.drawable.mtv_bg_no_enabled);
        }
    }

    @Receive(tag = "find_password_get_auth_code_success")
    public void getAuthCodeSuccess() {
        isGetAuthCodeSuccess = true;
        // Success sets the flag that the code watcher reads, starts the countdown and greys the
        // button until the timer finishes.
        countDownUtil.start();
        updateAuthCodeButton(false);
    }

    @Receive(tag = "find_password_get_auth_code_failed")
    public void getAuthCodeFailed() {
        isGetAuthCodeSuccess = false;
        // Failure clears the flag and calls onFinish on the timer directly instead of waiting out
        // the 60 seconds.
        countDownUtil.onFinish();
    }
}
