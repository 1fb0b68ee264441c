/*
 * Checks the SMS code entered on ForgetPasswordActivity against the verify-code endpoint, sending
 * the phone, the code and type 3. On ret 1 it opens ResetPasswordActivity and closes the current
 * screen. Any other result shows a failure tip. Errors show the server message and clear the code
 * field; for code -1001 they also clear the phone field and move focus back to it.
 */
package cn.lanmevel.elmsc.login.view;

import android.content.Context;
import android.content.Intent;

import com.moselin.rmlib.mvp.view.DataCallback;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.login.activity.ForgetPasswordActivity;
import cn.lanmevel.elmsc.login.activity.ResetPasswordActivity;
import cn.lanmevel.elmsc.login.m.VerifyCodeEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ForgetPasswordCallback implements DataCallback<VerifyCodeEntity> {
    private final ForgetPasswordActivity activity;

    public ForgetPasswordCallback(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", activity.getPhone());
        params.put("code", activity.getCode());
        // Type goes in as the string "3"; RegisterVerifyCodeCallback calls the same endpoint with
        // 2.
        params.put("type", "3");
        return params;
    }

    @Override
    public void onCompleted(VerifyCodeEntity entity) {
        // The dialog opened by loading is closed before either outcome is handled.
        dismiss();
        if (entity!=null&& entity.ret==1){
            activity.startActivity(new Intent(activity,ResetPasswordActivity.class));
            // Finishing takes this screen off the back stack, so going back from the reset screen
            // does not return to code entry.
            activity.finish();
        }else{
            ToastUtils.showCustomTip(activity, R.string.doFailed,activity.getTitleBar());
        }
    }

    @Override
    public String getUrlAction() {
        return "user/verifyCode";
    }

    @Override
    public Class<VerifyCodeEntity> getEClass() {
        return VerifyCodeEntity.class;
    }

    @Override
    public void loading() {
        ProgressDialogUtils.showProgressDialog(activity);
    }

    @Override
    public void dismiss() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public void onError(int code, String msg) {
        dismiss();
        ToastUtils.showCustomTip(activity, msg,activity.getTitleBar());
        if(code==-1001){
            activity.getEtPhone().setText("");
            // Focus returns to the cleared phone field so a new number can be typed straight away.
            activity.getEtPhone().requestFocus();
        }
        activity.getEtAuthCode().setText("");
    }
}
