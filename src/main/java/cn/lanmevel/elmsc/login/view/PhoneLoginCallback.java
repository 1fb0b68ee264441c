/*
 * Logs in with the phone number and SMS code from PhoneFragment through the loginByCode endpoint.
 * When data comes back, a new user is sent to RegisterSetPasswordActivity and an existing user is
 * signed in through LoginManager. Errors show the server message and clear the code field, and for
 * code -1001 they clear the phone field too.
 */
package cn.lanmevel.elmsc.login.view;

import android.content.Context;
import android.content.Intent;

import com.moselin.rmlib.mvp.view.DataCallback;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.login.LoginManager;
import cn.lanmevel.elmsc.login.activity.RegisterSetPasswordActivity;
import cn.lanmevel.elmsc.login.fragment.PhoneFragment;
import cn.lanmevel.elmsc.login.m.LoginEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class PhoneLoginCallback implements DataCallback<LoginEntity> {
    private PhoneFragment mFragment;
    public PhoneLoginCallback(PhoneFragment fragment){
        this.mFragment=fragment;
    }
    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", mFragment.getPhone());
        params.put("code", mFragment.getCode());
        return params;
    }

    @Override
    public void onError(int code, String msg) {
        dismiss();
        ToastUtils.showCustomTip(getContext(), msg,mFragment.getTablayout());
        if (code==-1001){
            mFragment.clearPhone();
        }
        // The code is cleared on every error, so a fresh one has to be entered before retrying.
        mFragment.clearCode();
    }

    @Override
    public void onCompleted(LoginEntity result) {
        dismiss();
        // Stops with a tip when no data came back. Either branch below finishes the host activity.
        if (result == null || result.data == null) {
            ToastUtils.showCustomTip(getContext(), R.string.doFailed, mFragment.getTablayout());
            return;
        }
        // Only isNew picks the path here: true opens the set-password screen, false logs in with
        // the returned user.
        if(result.data.isNew){
            getContext().startActivity(new Intent(getContext(),RegisterSetPasswordActivity.class));
        }else{
            LoginManager.login(mFragment.getActivity(),result.data.user);
        }
        mFragment.getActivity().finish();
    }

    @Override
    public void loading() {
        // Shown with the fragment's context. Both onCompleted and onError close it through dismiss
        // as their first step.
        ProgressDialogUtils.showProgressDialog(getContext());
    }

    @Override
    public void dismiss() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    @Override
    public Context getContext() {
        return mFragment.getContext();
    }

    @Override
    public String getUrlAction() {
        return "user/loginByCode";
    }

    @Override
    public Class<LoginEntity> getEClass() {
        return LoginEntity.class;
    }
}
