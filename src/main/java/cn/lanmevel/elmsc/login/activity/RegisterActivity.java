/*
 * Runs the first step of sign-up: the user types a mobile number, requests an SMS code, enters it
 * and submits through a RegisterPresenter once the agreement box is ticked. Text watchers on both
 * fields, the isGetAuthCodeSuccess flag and two tagged events about the code request drive the
 * button states. After a successful request, a 60-second TextCountDownTimer tied to the code
 * button keeps the button and phone field locked, and its finish listener unlocks them.
 */
package cn.lanmevel.elmsc.login.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.base.presenter.SmsCodePresenter;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.base.view.SmsCodeRequest;
import cn.lanmevel.elmsc.login.presenter.RegisterPresenter;
import cn.lanmevel.elmsc.login.view.RegisterVerifyCodeCallback;
import cn.lanmevel.elmsc.mine.setting.AgreementActivity;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.utils.TextCountDownTimer;
import cn.lanmevel.elmsc.widget.EditTextWithIcon;
import cn.lanmevel.elmsc.widget.MaterialBackgroundDetector;
import cn.lanmevel.elmsc.widget.MaterialTextView;
import cn.lanmevel.elmsc.widget.title.NormalTitleBarNew;

import com.lorsalix.apllo.annotations.Receive;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

public class RegisterActivity extends BaseActivity {

    @Bind(R.id.etPhone)
    EditTextWithIcon etPhone;
    @Bind(R.id.etAuthCode)
    EditTextWithIcon etAuthCode;
    @Bind(R.id.mbtGetAuthCode)
    MaterialTextView mbtGetAuthCode;
    @Bind(R.id.mbNext)
    MaterialTextView mbNext;
    @Bind(R.id.tvAgreement)
    TextView tvAgreement;
    @Bind(R.id.cbAccept)
    CheckBox mCbAccept;

    /**
     * Created in setUpViews and cancelled in onDestroy. Its finish listener re-enables the code
     * button and the phone field.
     */
    private TextCountDownTimer countDownUtil;

    private NormalTitleBarNew titleView;

    private SmsCodePresenter smsPresenter;
    /**
     * Set only by the two code-request events. While it is false, the Next button stays disabled
     * whatever the code field holds.
     */
    private boolean isGetAuthCodeSuccess;

    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        setUpViews();
    }

    private void setUpViews() {
        // The code button starts disabled. Only the phone watcher enables it, once a valid
        // 11-digit number is present.
        setGetAuthCodeEnabled(false);
        etAuthCode.setIsShowCleanButton(false);
        // 60 * 1000 = 60000 ms in total with a 1000 ms interval, which is one tick a second for a
        // minute.
        countDownUtil = new TextCountDownTimer(mbtGetAuthCode, 60 * 1000, 1000, new TextCountDownTimer.FinishListener() {
            @Override
            public void finish() {
                setGetAuthCodeEnabled(true);
                etPhone.setEnabled(true);
            }
        });

        // A separate presenter handles the SMS request. It is given both input fields and is
        // released in onDestroy.
        smsPresenter = new SmsCodePresenter();
        smsPresenter.setModelView(new PostModel<>(), new SmsCodeRequest(this, etPhone, etAuthCode, 2));

        mbtGetAuthCode.setCallback(new MaterialBackgroundDetector.Callback() {
            @Override
            public void performClickAfterAnimation() {
                // The phone field is locked before the request so the number cannot change while a
                // code is pending.
                RegisterActivity.this.etPhone.setEnabled(false);
                smsPresenter.requestCode();
            }

            @Override
            public void performLongClickAfterAnimation() {
            }
        });
        mbNext.setCallback(new MaterialBackgroundDetector.Callback() {
            @Override
            public void performClickAfterAnimation() {
                // Registration goes ahead only with the agreement box ticked. Otherwise a tip is
                // shown against the title bar and nothing is sent.
                if (mCbAccept.isChecked()) {
                    ((RegisterPresenter) presenter).register();
                } else {
                    ToastUtils.showCustomTip(RegisterActivity.this, R.string.noAcceptElmAgreement, getTitleBar());
                }
            }

            @Override
            public void performLongClickAfterAnimation() {
            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                RegisterActivity.this.etPhone.manageClearButton();
            }

            // Phone input is capped at 11 digits; the code button is enabled only for a valid mobile number
            @Override
            public void afterTextChanged(Editable s) {
                // Example: 10 digits keeps the button disabled. 11 digits that pass isMobileNO
                // enable it. 11 digits that fail show a tip and clear the field.
                if (s.length() < 11) {
                    setGetAuthCodeEnabled(false);
                } else if (s.length() == 11) {
                    boolean isMobileNO = StringUtils.isMobileNO(s.toString());
                    if (isMobileNO) {
                        setGetAuthCodeEnabled(true);
                    } else {
                        ToastUtils.showCustomTip(RegisterActivity.this, R.string.phoneIsWrong, getTitleBar());
                        // Clearing re-enters this watcher with length 0, which disables the code
                        // button.
                        etPhone.setText("");
                    }
                } else if (s.length() > 11) {
                    // Longer input, such as a pasted 12-digit string, is cut to its first 11
                    // characters. That edit fires this watcher again at length 11, so the number
                    // is still validated.
                    s.delete(11, s.length());
                }
            }
        });

        etAuthCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The flag is read only when the code text changes. Next therefore needs a
                // successful request and exactly 6 characters; for example, 5 or 7 characters keep
                // it disabled.
                if (isGetAuthCodeSuccess) {
                    if (s.length() == 6) {
                        setNextButtonEnabled(true);
                    } else {
                        setNextButtonEnabled(false);
                    }
                } else {
                    setNextButtonEnabled(false);
                }
            }
        });
    }

    @Override
    public View getTitleBar() {
        // Built once and cached, so every tip anchored to the title bar uses the same view.
        if (titleView == null) {
            titleView = createTitleBar()
                    .setTitle(R.string.register);
        }
        return titleView;
    }

    @OnClick({R.id.tvAgreement, R.id.mbtGetAuthCode, R.id.mbNext})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvAgreement:
                startActivity(new Intent(this, AgreementActivity.class).putExtra("web_type", 4));
                break;
            case R.id.mbtGetAuthCode:
                // Button clicks are passed to the widget's handlePerformClick instead of acting
                // here. The actions for these buttons are in the Callbacks set in setUpViews.
                mbtGetAuthCode.handlePerformClick();
                break;
            case R.id.mbNext:
                mbNext.handlePerformClick();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled so the countdown does not outlive the activity. unRegistRx is
        // called here because this class created the SMS presenter outside getPresenter.
        countDownUtil.cancel();
        smsPresenter.unRegistRx();
    }


    protected RegisterPresenter createPresenter() {
        RegisterPresenter presenter = new RegisterPresenter();
        // The view callback receives this activity, which exposes getPhone, getCode and the field
        // getters publicly.
        presenter.setModelView(new PostModel<>(), new RegisterVerifyCodeCallback(this));
        return presenter;
    }

    public String getPhone() {
        // A null text yields an empty string, so callers always get a non-null value.
        return etPhone.getText() == null ? "" : etPhone.getText().toString();
    }

    public String getCode() {
        return etAuthCode.getText() == null ? "" : etAuthCode.getText().toString();
    }

    public EditTextWithIcon getEtPhone() {
        return etPhone;
    }

    public EditTextWithIcon getEtAuthCode() {
        return etAuthCode;
    }

    private void setGetAuthCodeEnabled(boolean flag) {
        // Enabled state, background and text colour change together.
        if (flag) {
            mbtGetAuthCode.setEnabled(true);
            mbtGetAuthCode.setBackgroundResource(R.drawable.mbt_bg_normal);
            mbtGetAuthCode.setTextColor(getResources().getColor(R.color.color_a20200));
        } else {
            mbtGetAuthCode.setEnabled(false);
            mbtGetAuthCode.setBackgroundResource(R.drawable.mbt_bg_no_enabled);
            mbtGetAuthCode.setTextColor(Color.WHITE);
        }
    }


    private void setNextButtonEnabled(boolean flag) {
        if (flag) {
            mbNext.setEnabled(true);
            mbNext.setBackgroundResource(R.drawable.mtv_bg_normal);
        } else {
            mbNext.setEnabled(false);
            mbNext.setBackgroundResource(R.drawable.mtv_bg_no_enabled);
        }
    }

    @Receive(tag = "register_get_auth_code_success")
    public void getAuthCodeSuccess() {
        // On success the countdown starts, and the button stays disabled until the timer's finish
        // listener re-enables it.
        isGetAuthCodeSuccess = true;
        countDownUtil.start();
        setGetAuthCodeEnabled(false);
    }

    @Receive(tag = "register_get_auth_code_failed")
    public void getAuthCodeFailed() {
        // On failure the flag is cleared and the timer's onFinish is invoked at once, without
        // waiting out the 60 seconds.
        isGetAuthCodeSuccess = false;
        countDownUtil.onFinish();
    }
}
