/*
 * First step of changing the pay password: the user proves control of a phone by SMS code.
 * initView either fills in the bound phone or shows a phone input that only enables the code
 * button at a valid 11-digit number; the code button sends the SMS request, and getAuthCodeSuccess
 * starts a 60-second countdown. Once a code was sent, exactly six typed characters enable the next
 * button, which asks the activity's presenter to verify. onCompleted moves to the second step on
 * ret 1, or otherwise clears the inputs.
 */
package cn.lanmevel.elmsc.mine.user.paypwd.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.base.presenter.SmsCodePresenter;
import cn.lanmevel.elmsc.base.view.SmsCodeRequest;
import cn.lanmevel.elmsc.mine.user.paypwd.UpdatePayPasswordActivity;
import cn.lanmevel.elmsc.mine.user.paypwd.m.UpdatePayPasswordEntity;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.utils.TextCountDownTimer;
import cn.lanmevel.elmsc.widget.EditTextWithIcon;
import cn.lanmevel.elmsc.widget.MaterialBackgroundDetector;
import cn.lanmevel.elmsc.widget.MaterialTextView;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改支付密码-----------第一步
 */
public class UpdatePayPasswordFirstFragment extends UpdatePayPasswordBaseFragment {
    @Bind(R.id.tvPhone)
    TextView mTvPhone;
    @Bind(R.id.etAuthCode)
    EditTextWithIcon mEtAuthCode;
    @Bind(R.id.mbtGetAuthCode)
    MaterialTextView mMbtGetAuthCode;
    @Bind(R.id.tvNext)
    TextView mTvNext;
    @Bind(R.id.etiPhone)
    EditTextWithIcon mEtiPhone;
    private SmsCodePresenter mSmsPresenter;
    private boolean isGetAuthCodeSuccess;//是否获取验证码成功
    private String phoneNum;
    /**
     * Set once in initView; decides whether the phone field is also cleared after a failed
     * verification.
     */
    private boolean isHavePhoneNum;
    //获取验证码的计时器
    private TextCountDownTimer mCountDownUtil;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_update_paypwd_first;
    }

    @Override
    protected void initView() {
        mEtAuthCode.setIsShowCleanButton(false);
        isHavePhoneNum = !StringUtils.isBlank(activity.getPhoneNum());
        if (isHavePhoneNum) {//已绑定手机,去掉手机号码空格
            // A bound phone has its spaces removed and must keep at least four characters, since
            // the hint shows its last four; for example, 138 1234 5678 becomes 13812345678 and the
            // hint shows 5678.
            phoneNum = activity.getPhoneNum().replace(" ", "");
            mTvPhone.setText("使用绑定手机号码（尾号" + phoneNum.substring(phoneNum.length() - 4) + "）进行验证");
            // The input stays hidden but holds the number, because the SMS request is given this
            // input rather than phoneNum.
            mEtiPhone.setText(phoneNum);
            mEtiPhone.setVisibility(View.GONE);
            mMbtGetAuthCode.setEnabled(true);
        } else {//无绑定手机
            mTvPhone.setText("使用绑定手机号码进行验证");
            mEtiPhone.setVisibility(View.VISIBLE);
            mMbtGetAuthCode.setEnabled(false);
        }
        //设置获取验证码的计时器
        mCountDownUtil = new TextCountDownTimer(mMbtGetAuthCode, 60 * 1000, 1000, new TextCountDownTimer.FinishListener() {
            @Override
            public void finish() {
                // The timer may fire after onDestroyView, when unbind has nulled these fields; any
                // exception is swallowed, so such a late finish does nothing.
                try {
                    //计时结束
                    mMbtGetAuthCode.setEnabled(true);
                    mEtiPhone.setEnabled(true);
                } catch (Exception e) {
                }
            }
        });
        mSmsPresenter = new SmsCodePresenter();
        // The SMS request gets the phone input, the code input and the activity's type, the same
        // type that getParameters sends.
        mSmsPresenter.setModelView(new PostModel<>(), new SmsCodeRequest(activity, mEtiPhone, mEtAuthCode, activity.getSettype()));
        //设置获取验证码的监听
        mMbtGetAuthCode.setCallback(new MaterialBackgroundDetector.Callback() {
            @Override
            public void performLongClickAfterAnimation() {
            }

            @Override
            public void performClickAfterAnimation() {
                // The phone input is locked while a code is pending, so the code and the number
                // verified later stay paired; the timer's finish unlocks it.
                mEtiPhone.setEnabled(false);
                mSmsPresenter.requestCode();
            }
        });
        //对账号输入框实行监听，保证输入的是手机号码
        mEtiPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mEtiPhone.manageClearButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly 11 characters are checked as a mobile number: a valid one enables the
                // code button, and an invalid one shows a toast and clears the field, which
                // re-enters this method at length 0 and disables the button. Longer input is cut
                // to 11 characters, which re-enters at length 11 and runs the check.
                if (s.length() == 11) {//长度达到11时
                    //判断格式是否正确
                    if (StringUtils.isMobileNO(s.toString())) {//是手机号码
                        mMbtGetAuthCode.setEnabled(true);
                    } else {
                        //错误，清空
                        ToastUtils.showShort(activity, R.string.phoneIsWrong);
                        mEtiPhone.setText("");
                    }
                } else if (s.length() > 11) {
                    //超出十一位，删除多出来的
                    s.delete(11, s.length());
                } else {
                    mMbtGetAuthCode.setEnabled(false);
                }
            }
        });
        //对验证码输入框实行监听，保证输入完6位验证码
        mEtAuthCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //获取验证码成功后才能监听验证码
                if (isGetAuthCodeSuccess) {
                    // Before a code was sent, the next button is left as it is whatever is typed;
                    // after that, only exactly six characters enable it.
                    if (s.length() == 6) {
                        //验证码已输满,点亮下一步按钮
                        setNextEnabled(true);
                    } else {
                        setNextEnabled(false);
                    }
                }
            }
        });
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> data = new HashMap<>();
        data.put("code", mEtAuthCode.getText().toString());//验证码
        // The phone sent is the space-stripped mEtiPhone text, which holds phoneNum when a phone
        // is bound.
        data.put("phone", mEtiPhone.getText().toString().replace(" ", ""));//电话号码
        data.put("type", activity.getSettype());//类型
        return data;
    }

    @Override
    public void onCompleted(UpdatePayPasswordEntity updatePayPasswordEntity) {
        // Only ret == 1 counts as success. A null entity or any other ret clears the code field,
        // and the phone field when no phone is bound, and stays on this step.
        if (updatePayPasswordEntity != null && updatePayPasswordEntity.ret == 1) {
            activity.showFragment(UpdatePayPasswordActivity.UpdatePayPasswordStep.second);
        } else {
            if (!isHavePhoneNum) {
                mEtiPhone.setText("");
            }
            mEtAuthCode.setText("");
            ToastUtils.showShort(activity, "验证失败！请重新输入");
        }
    }

    /**
     * 设置是否高亮下一步
     */
    private void setNextEnabled(boolean isEnabled) {
        if (isEnabled) {
            mTvNext.setEnabled(true);
        } else {
            mTvNext.setEnabled(false);
        }
    }

    @OnClick({R.id.mbtGetAuthCode, R.id.tvNext})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mbtGetAuthCode:
                // This only hands the click to the button; the SMS request itself is sent from the
                // callback's performClickAfterAnimation.
                mMbtGetAuthCode.handlePerformClick();
                break;
            case R.id.tvNext:
                // Only a blank phone is rejected before the activity's presenter is asked to
                // verify the code.
                if (StringUtils.isBlank(mEtiPhone.getText().toString())) {
                    ToastUtils.showShort(activity, "请输入手机号！");
                } else {
                    activity.getAppointedPresenter().verifyCode();
                }
                break;
        }
    }

    /**
     * 获取验证码成功
     */
    public void getAuthCodeSuccess() {
        // Marks the code as sent so the code input starts gating the next button, and keeps the
        // code button disabled while the 60-second timer, ticking each second, runs.
        isGetAuthCodeSuccess = true;
        mCountDownUtil.start();
        mMbtGetAuthCode.setEnabled(false);
    }

    /**
     * 获取验证码失败
     */
    public void getAuthCodeFailed() {
        isGetAuthCodeSuccess = false;
        // Ends the countdown early, the same reset that onPause uses, so a retry is possible; the
        // next-button gating switches off again.
        mCountDownUtil.onFinish();
    }

    @Override
    public void onPause() {
        super.onPause();
        mCountDownUtil.onFinish();//页面暂停，让获取验证码按钮回到初始状态
    }
}
