/*
 * Final step of changing the pay password. The user types a six-digit password twice, and the
 * finish view is enabled only when both entries match. A click then asks the host activity's
 * presenter to reset the password. getParameters supplies the encrypted password and the
 * activity's type, and onCompleted either closes the activity or clears both fields. One
 * TextWatcher, this fragment, serves both fields, and isMbNextEnable tracks the finish view's
 * enabled state between callbacks.
 */
package cn.lanmevel.elmsc.mine.user.paypwd.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.mine.user.paypwd.m.UpdatePayPasswordEntity;
import cn.lanmevel.elmsc.utils.EncryptUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.EditTextWithIcon;

import java.util.HashMap;
import java.util.Map;

public class UpdatePayPasswordThirdFragment extends UpdatePayPasswordBaseFragment implements TextWatcher {
    @Bind(R.id.etNewPassword)
    EditTextWithIcon mEtNewPassword;
    @Bind(R.id.etRepeatPassword)
    EditTextWithIcon mEtRepeatPassword;
    /**
     * Mirrors the last enabled state that setFinishEnabled applied to mTvFinished. It starts
     * false, so an early setFinishEnabled(false) does not touch the view.
     */
    private boolean isMbNextEnable;

    @Bind(R.id.tvFinished)
    TextView mTvFinished;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_update_paypwd_third;
    }

    @Override
    protected void initView() {
        mEtNewPassword.setIsInputNumber(true);
        // Both fields share this watcher, so afterTextChanged cannot tell which field changed and
        // must check the lengths of both.
        mEtNewPassword.addTextChangedListener(this);
        mEtRepeatPassword.setIsInputNumber(true);
        mEtRepeatPassword.addTextChangedListener(this);
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> map = new HashMap<>();
        try {
            // If encryption throws, the trace is printed and the map is returned without a
            // "password" entry, holding only "type".
            map.put("password", EncryptUtils.encrypt(mEtNewPassword.getText().toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.put("type", activity.getSettype());
        return map;
    }

    @Override
    public void onCompleted(UpdatePayPasswordEntity entity) {
        // A null entity counts as failure, the same as any ret other than 1.
        if( entity != null && entity.ret == 1){
            ToastUtils.showShort(activity,"支付密码重置成功");
            activity.finish();
        }else{
            // Clearing the text re-enters afterTextChanged with length 0, which disables the
            // finish view.
            mEtNewPassword.setText("");
            mEtRepeatPassword.setText("");
            ToastUtils.showShort(activity,"重置支付密码失败");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example: pasting "1234567" gives length 7, and the characters from index 6 on are
        // deleted, leaving "123456". That edit fires afterTextChanged again with length 6, so the
        // match check still runs.
        if (s.length() > 6) {
            s.delete(6, s.length());
            ToastUtils.showShort(getActivity(), "密码超出系统规定长度，请按系统要求设置密码");
        } else if (s.length() == 6) {
            // A field reaching six digits does nothing until the other field also has six. With
            // "123456" in the first field and "123" in the second, the finish state is left as it
            // was.
            if (mEtRepeatPassword.length() == 6 && mEtNewPassword.length() == 6) {
                if (mEtNewPassword.getText().toString().equals(mEtRepeatPassword.getText().toString())) {
                    setFinishEnabled(true);
                } else {
                    // On a mismatch both fields are cleared and focus returns to the first. Each
                    // setText("") re-enters this method with length 0.
                    ToastUtils.showShort(getActivity(), "两次输入的密码不一致，请重新输入");
                    setFinishEnabled(false);
                    mEtNewPassword.setText("");
                    mEtRepeatPassword.setText("");
                    mEtNewPassword.requestFocus();
                }
            }
        } else {
            setFinishEnabled(false);
        }
    }

    private void setFinishEnabled(boolean b) {
        // The view is updated only when the requested state differs from isMbNextEnable.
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

    @OnClick(R.id.tvFinished)
    public void onClick() {
        activity.getAppointedPresenter().resetPayPwd();
    }
}
