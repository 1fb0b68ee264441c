/*
 * Drives login by phone and SMS code inside LoginActivity. onCreateView binds the views and sets
 * up three pieces: a CodeLoginPresenter for login, a SmsCodePresenter for requesting codes, and a
 * 60-second countdown on the get-code button. The button takes its enabled look only while the
 * phone field holds 11 characters that pass the mobile-number check. After a code is sent,
 * getAuthCodeSuccess starts the countdown and locks the phone field until the timer's finish
 * listener unlocks both. onDestroyView stops the timer and both presenters, because each new view
 * builds fresh ones.
 */
package cn.lanmevel.elmsc.login.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.base.presenter.SmsCodePresenter;
import cn.lanmevel.elmsc.base.view.SmsCodeRequest;
import cn.lanmevel.elmsc.login.presenter.CodeLoginPresenter;
import cn.lanmevel.elmsc.login.activity.LoginActivity;
import cn.lanmevel.elmsc.login.activity.RegisterActivity;
import cn.lanmevel.elmsc.login.view.PhoneLoginCallback;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.utils.TextCountDownTimer;
import cn.lanmevel.elmsc.widget.EditTextWithIcon;
import cn.lanmevel.elmsc.widget.MaterialBackgroundDetector;
import cn.lanmevel.elmsc.widget.MaterialTextView;

/**
 * 手机匹配登录
 */
public class PhoneFragment extends Fragment{
    @Bind(R.id.etPhone)
    EditTextWithIcon etPhone;
    @Bind(R.id.etAuthCode)
    EditTextWithIcon etAuthCode;
    @Bind(R.id.mbtGetAuthCode)
    MaterialTextView mbtGetAuthCode;
    @Bind(R.id.mbLogin)
    MaterialTextView mbLogin;
    @Bind(R.id.mbRegister)
    MaterialTextView mbRegister;
    private CodeLoginPresenter presenter;
    private SmsCodePresenter smsPresenter;
    private LoginActivity activity;
    /**
     * Counts down on mbtGetAuthCode. Its finish listener restores the enabled look and re-enables
     * the phone field.
     */
    private TextCountDownTimer countDownUitl;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a LoginActivity; its tab layout anchors the error tips.
        activity = (LoginActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_phone_login, null);
        ButterKnife.bind(this,view);
        // Starts with the grey, non-animating look, which matches the empty phone field.
        setGetCodeButtonEnabled(false);
        etAuthCode.setIsShowCleanButton(false);
        presenter=new CodeLoginPresenter();
        presenter.setModelView(new PostModel<>(),new PhoneLoginCallback(this));
        // Runs 60000 ms in 1000 ms ticks, that is 60 one-second steps.
        countDownUitl = new TextCountDownTimer(mbtGetAuthCode, 60000L, 1000L, new TextCountDownTimer.FinishListener() {
            @Override
            public void finish() {
                setGetCodeButtonEnabled(true);
                etPhone.setEnabled(true);
            }
        });
        smsPresenter=new SmsCodePresenter();
        smsPresenter.setModelView(new PostModel<>(),new SmsCodeRequest(getContext(),etPhone,etAuthCode,1));
        mbtGetAuthCode.setCallback(new MaterialBackgroundDetector.Callback() {
            @Override
            public void performClickAfterAnimation() {
                smsPresenter.requestCode();
            }

            @Override
            public void performLongClickAfterAnimation() {

            }
        });
        mbLogin.setCallback(new MaterialBackgroundDetector.Callback() {
            @Override
            public void performClickAfterAnimation() {
                // Login, like the code request above, runs only after the button's press
                // animation.
                presenter.requestLogin();
            }

            @Override
            public void performLongClickAfterAnimation() {

            }
        });
        mbRegister.setCallback(new MaterialBackgroundDetector.Callback() {
            @Override
            public void performClickAfterAnimation()
            {
                startActivity(new Intent(getContext(), RegisterActivity.class));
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
                etPhone.manageClearButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Follows the same 11-character rule as the account form, but a valid number also
                // enables the get-code look. Shorter text greys it, so clearing a wrong number
                // re-runs this watcher and disables the button. Longer text is cut to 11, which
                // re-enters the watcher at length 11 for the check.
                if (s.length() == 11) {
                    if (StringUtils.isMobileNO(s.toString())) {
                        setGetCodeButtonEnabled(true);
                    } else {
                        ToastUtils.showCustomTip(activity,R.string.phoneIsWrong, activity.getTabLayout());
                        etPhone.setText("");
                    }
                } else if (s.length() < 11) {
                    setGetCodeButtonEnabled(false);
                } else if (s.length() > 11) {
                    s.delete(11, s.length());
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is cancelled and both presenters release their subscriptions when the view
        // is destroyed, since a new view creates new ones.
        countDownUitl.cancel();
        presenter.unRegistRx();
        smsPresenter.unRegistRx();
        // Nulls the bound views only after the timer and presenters that use them have been
        // stopped.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.mbtGetAuthCode, R.id.mbLogin, R.id.mbRegister})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mbtGetAuthCode:
                // Each click goes through the button, so its callback runs after the animation.
                mbtGetAuthCode.handlePerformClick();
                break;
            case R.id.mbLogin:
                mbLogin.handlePerformClick();
                break;
            case R.id.mbRegister:
                mbRegister.handlePerformClick();
                break;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    private void setGetCodeButtonEnabled(boolean isEnabled) {
        // One flag drives both the press animation and the colours: loginBtColor when enabled, the
        // grey color_c6c6c6 when disabled.
        mbtGetAuthCode.setShowAnim(isEnabled);
        if (isEnabled) {
            mbtGetAuthCode.setStrokeColor(getResources().getColor(R.color.loginBtColor));
            mbtGetAuthCode.setTextColor(getResources().getColor(R.color.loginBtColor));
        } else {
            mbtGetAuthCode.setStrokeColor(getResources().getColor(R.color.color_c6c6c6));
            mbtGetAuthCode.setTextColor(getResources().getColor(R.color.color_c6c6c6));
        }
    }



    /**
     * These public accessors read or reset bound views, so they work only while the view exists.
     */
    public String getPhone() {
        return etPhone.getText().toString();
    }

    public String getCode() {
        return etAuthCode.getText().toString();
    }

    public void clearPhone() {
        etPhone.setText("");
        etPhone.requestFocus();
    }

    public void clearCode() {
        etAuthCode.setText("");
    }
    public TabLayout getTablayout(){
        return activity.getTabLayout();
    }

    /**
     * Starts the 60-second countdown, greys the button and disables the phone field until the
     * countdown finishes.
     */
    public void getAuthCodeSuccess() {
        countDownUitl.start();
        setGetCodeButtonEnabled(false);
        etPhone.setEnabled(false);
    }
    /**
     * Calls the timer's onFinish directly instead of waiting out the 60 seconds.
     */
    public void getAuthCodeFailed(){
        countDownUitl.onFinish();
    }

}
