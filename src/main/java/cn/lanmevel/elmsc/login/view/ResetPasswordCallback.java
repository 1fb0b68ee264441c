/*
 * Sends the new password from ResetPasswordActivity, encrypted, to the reset endpoint. On ret 1
 * the screen just closes, with no login step. A null response or any other ret shows a failure
 * tip. Errors show the server message and clear no fields.
 */
package cn.lanmevel.elmsc.login.view;

import android.content.Context;

import com.moselin.rmlib.mvp.view.DataCallback;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.login.activity.ResetPasswordActivity;
import cn.lanmevel.elmsc.login.m.ResetPasswordEntity;
import cn.lanmevel.elmsc.utils.EncryptUtils;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ResetPasswordCallback implements DataCallback<ResetPasswordEntity> {
    private final ResetPasswordActivity activity;

    public ResetPasswordCallback(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> params = new HashMap<>();
        try
        {
            // If encryption throws, the trace is printed and the map is returned without a
            // password.
            params.put("password", EncryptUtils.encrypt(activity.getPassword()));
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return params;
    }
    @Override
    public void onCompleted(ResetPasswordEntity entity) {
        dismiss();
        if (entity!=null&& entity.ret==1){
            activity.finish();
        }else{
            ToastUtils.showCustomTip(activity, R.string.doFailed,activity.getTitleBar());
        }
    }

    @Override
    public String getUrlAction() {
        return "user/resetPass";
    }

    @Override
    public Class<ResetPasswordEntity> getEClass() {
        return ResetPasswordEntity.class;
    }

    @Override
    public void loading() {
        // Paired with dismiss, which both onCompleted and onError call first.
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
    }
}
