/*
 * Verifies the SMS code entered on RegisterActivity through the verify-code endpoint, using type
 * 2. On ret 1 it moves to RegisterSetPasswordActivity and closes the current screen; otherwise it
 * shows a failure tip. Errors show the server message and clear the code field. For code -1001
 * they also clear the phone field and refocus it.
 */
package cn.lanmevel.elmsc.login.view;

import android.content.Context;
import android.content.Intent;

import com.moselin.rmlib.mvp.view.DataCallback;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.login.activity.RegisterActivity;
import cn.lanmevel.elmsc.login.activity.RegisterSetPasswordActivity;
import cn.lanmevel.elmsc.login.m.VerifyCodeEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class RegisterVerifyCodeCallback implements DataCallback<VerifyCodeEntity> {
    private final RegisterActivity activity;

    public RegisterVerifyCodeCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", activity.getPhone());
        params.put("code", activity.getCode());
        // Type 2 sets this check apart from the forgot-password one, which sends 3 to the same
        // endpoint. Here it is put as an integer, not a string.
        params.put("type", 2);
        return params;
    }

    @Override
    public void onError(int code, String msg) {
        dismiss();
        ToastUtils.showCustomTip(activity, msg,activity.getTitleBar());
        if(code==-1001){
            activity.getEtPhone().setText("");
            activity.getEtPhone().requestFocus();
        }
        activity.getEtAuthCode().setText("");
    }

    @Override
    public void onCompleted(VerifyCodeEntity entity) {
        // The progress dialog is dismissed here before either branch.
        dismiss();
        if (entity!=null&& entity.ret==1){
            activity.startActivity(new Intent(activity,RegisterSetPasswordActivity.class));
            // Finishing means going back from the set-password screen skips code entry.
            activity.finish();
        }else{
            ToastUtils.showCustomTip(activity, R.string.doFailed,activity.getTitleBar());
        }
    }

    @Override
    public Context getContext() {
        return activity;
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
}
