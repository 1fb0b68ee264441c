/*
 * Drives password login from AccountFragment. Its methods supply the endpoint, result class and
 * request parameters, and they handle the loading, completed and error stages. A completion
 * records the phone in a most-recent-first list in shared preferences. A ret of 1 also logs the
 * user in through LoginManager and closes the activity. An error shows the server message, clears
 * fields and counts down errorTimes, and it opens the forgot-password screen when that count runs
 * out.
 */
package cn.lanmevel.elmsc.login.view;

import android.content.Context;
import android.content.Intent;

import com.moselin.rmlib.mvp.view.DataCallback;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.login.LoginManager;
import cn.lanmevel.elmsc.login.activity.ForgetPasswordActivity;
import cn.lanmevel.elmsc.login.fragment.AccountFragment;
import cn.lanmevel.elmsc.login.m.LoginEntity;
import cn.lanmevel.elmsc.utils.EncryptUtils;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.SpUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AccountLoginCallback implements DataCallback<LoginEntity> {
    private AccountFragment mFragment;
    /**
     * Failed attempts left before the user is sent to password recovery. It lives on this
     * instance, so only failures made through the same callback object are counted.
     */
    private int errorTimes=5;

    public AccountLoginCallback(AccountFragment mFragment) {
        this.mFragment = mFragment;
    }

    @Override
    public Context getContext() {
        return mFragment.getContext();
    }

    @Override
    public String getUrlAction() {
        return "user/loginByPass";
    }

    @Override
    public Class<LoginEntity> getEClass() {
        return LoginEntity.class;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String,Object> params=new HashMap<>();
        params.put("phone",mFragment.getPhone());
        try
        {
            // The password is sent encrypted. If encryption throws, the stack trace is printed and
            // the map is returned without a password key.
            params.put("password", EncryptUtils.encrypt(mFragment.getPwd()));
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return params;
    }

    @Override
    public void onError(int code, String msg) {
        dismiss();
        ToastUtils.showCustomTip(getContext(),msg,mFragment.getTablayout());
        errorTimes--;
        // The phone field is cleared as well only for code -1001. The password field is cleared on
        // every error.
        if(code==-1001){
            mFragment.clearPhone();
        }
        mFragment.clearPwd();
        // Example: starting from 5, the fifth error takes errorTimes to 0. The count is then reset
        // to 5 and ForgetPasswordActivity opens.
        if (errorTimes<=0){
            errorTimes=5;
            getContext().startActivity(new Intent(getContext(), ForgetPasswordActivity.class));
        }
    }

    @Override
    public void onCompleted(LoginEntity entity) {
        dismiss();
        // Runs before the ret check, so the phone is recorded even when the login did not succeed.
        saveUsername();
        // Only ret 1 counts as success; a null entity or any other ret shows the generic failure
        // tip.
        if (entity!=null&& entity.ret==1){
            LoginManager.login(mFragment.getActivity(),entity.data.user);
            mFragment.getActivity().finish();
        }else{
            ToastUtils.showCustomTip(getContext(), R.string.doFailed,mFragment.getTablayout());
        }
    }

    /**
     * 记录登录用的用户名，最多保留4个
     */
    private void saveUsername() {
        // The application context and phone are read here on the calling thread, so the worker
        // thread never touches the fragment.
        final Context appContext = getContext().getApplicationContext();
        final String phone = mFragment.getPhone();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Set<String> usernameSet = SpUtils.getStringSet(appContext, "username_set");
                List<String> usernames=new ArrayList<String>();
                usernames.addAll(usernameSet);
                // Moves the phone to the front: any existing copy is removed, then it is inserted
                // at index 0, which keeps the list most-recent-first without duplicates.
                if(usernames.contains(phone)){
                    usernames.remove(phone);
                }
                usernames.add(0,phone);
                // Trims from the end down to four entries. Example: five entries after the insert
                // means index 4 is removed, leaving the four most recent.
                if (usernames.size()>4){
                    for (int i=usernames.size()-1;i>=4;i--) {
                        usernames.remove(i);
                    }
                }
                // The same set instance read from preferences is emptied and refilled, then
                // written back under the same key.
                usernameSet.clear();
                usernameSet.addAll(usernames);
                SpUtils.putStringSet(appContext,"username_set",usernameSet);
            }
        }).start();
    }

    @Override
    public void loading() {
        ProgressDialogUtils.showProgressDialog(getContext());
    }

    @Override
    public void dismiss() {
        ProgressDialogUtils.dismissProgressDialog();
    }
}
