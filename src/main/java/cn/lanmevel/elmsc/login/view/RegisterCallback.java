/*
 * Finishes registration from RegisterSetPasswordActivity by sending the chosen password,
 * encrypted, to the register endpoint. On ret 1 it writes the award and a login_from_splash flag
 * to shared preferences, then logs the user in through LoginManager and closes the screen. Any
 * other result shows a failure tip. Errors are logged and shown as a tip.
 */
package cn.lanmevel.elmsc.login.view;

import android.content.Context;

import com.moselin.rmlib.mvp.view.DataCallback;
import com.moselin.rmlib.utils.Logger;

import cn.lanmevel.elmsc.App;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.login.LoginManager;
import cn.lanmevel.elmsc.login.activity.RegisterSetPasswordActivity;
import cn.lanmevel.elmsc.login.m.LoginEntity;
import cn.lanmevel.elmsc.utils.EncryptUtils;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.SpUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class RegisterCallback implements DataCallback<LoginEntity> {
    private final RegisterSetPasswordActivity activity;

    public RegisterCallback(RegisterSetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> params = new HashMap<>();
        try
        {
            // Only the password is sent. If encryption throws, the trace is printed and the map is
            // returned empty.
            params.put("password", EncryptUtils.encrypt(activity.getPassword()));
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return params;
    }
    @Override
    public void onError(int code, String msg) {
        dismiss();
        Logger.e("msg:"+msg);
        ToastUtils.showCustomTip(activity, msg,activity.getTitleBar());
    }

    @Override
    public void onCompleted(LoginEntity entity) {
        // The progress dialog is dismissed here before either branch.
        dismiss();
        if (entity!=null&& entity.ret==1){
            if (entity.data.awardGfd!=0){
                SpUtils.putInt(App.getInstance(),"awardGfd",entity.data.awardGfd);
            }
            // Written before LoginManager.login runs, so the flag is already set by the time login
            // proceeds.
            SpUtils.putBoolean(App.getInstance(), "login_from_splash", true);
            LoginManager.login(activity,entity.data.user);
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
        return "user/register";
    }

    @Override
    public Class<LoginEntity> getEClass() {
        return LoginEntity.class;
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
