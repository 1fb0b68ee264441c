/*
 * Asks the server to text a verification code to the phone typed into a field, then reports the
 * outcome as an Apollo event chosen by type. The type selects the flow: 1 is code login, 2 is
 * register, 3 is forgot password, and 4 and 5 are pay-password updates. The shared progress dialog
 * opens on loading and closes on both success and error. Errors also show the server's message as
 * a toast.
 */
package cn.lanmevel.elmsc.base.view;

import android.content.Context;

import cn.lanmevel.elmsc.App;
import cn.lanmevel.elmsc.base.model.SmsEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.EditTextWithIcon;

import com.lorsalix.apllo.Apollo;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：获取短信验证码
 */
public class SmsCodeRequest implements SmsCodeView {
    private final Context context;
    private final EditTextWithIcon etPhone;
    private final EditTextWithIcon etAuthCode;
    private final int type;

    public SmsCodeRequest(Context context, EditTextWithIcon etPhone, EditTextWithIcon etAuthCode, int type) {
        this.context = context;
        this.etPhone = etPhone;
        this.etAuthCode = etAuthCode;
        this.type = type;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> map = new HashMap<>();
        // A null text is sent as an empty phone string instead of throwing a NullPointerException.
        map.put("phone", etPhone.getText() == null ? "" : etPhone.getText().toString());
        map.put("type", type);
        // isTest is true whenever the app's current base URL differs from the fixed address
        // compared here.
        map.put("isTest", !"https://cms.mall.example/api/".equals(App.getInstance().getUrl()));
        return map;
    }

    @Override
    public void onCompleted(SmsEntity result) {
        dismiss();
        // A type outside 1 to 5 still closes the dialog but sends no event; type 6, for example,
        // is silent.
        if (type == 1) {// 验证码登录
            Apollo.get().send("phone_login_get_auth_code_success");
        } else if (type == 2) {// 注册
            Apollo.get().send("register_get_auth_code_success");
        } else if (type == 3) {// 忘记密码
            Apollo.get().send("find_password_get_auth_code_success");
        } else if (type == 4) {
            Apollo.get().send("update_pay_password_get_auth_code_success");
        } else if (type == 5) {
            Apollo.get().send("update_pay_password_get_auth_code_success");
        }
    }

    @Override
    public void onError(int errCode, String msg) {
        dismiss();
        // The message is shown as received. A type outside 1 to 5 gets the toast but no failure
        // event.
        ToastUtils.showShort(getContext(), msg);
        if (type == 1) {// 验证码登录
            Apollo.get().send("phone_login_get_auth_code_failed");
        } else if (type == 2) {// 注册
            Apollo.get().send("register_get_auth_code_failed");
        } else if (type == 3) {// 忘记密码
            Apollo.get().send("find_password_get_auth_code_failed");
        } else if (type == 4) {
            Apollo.get().send("update_pay_password_get_auth_code_failed");
        } else if (type == 5) {
            Apollo.get().send("update_pay_password_get_auth_code_failed");
        }
    }

    @Override
    public void loading() {
        ProgressDialogUtils.showProgressDialog(getContext());
    }

    @Override
    public void dismiss() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public String getUrlAction() {
        return "user/sendPhoneCode";
    }

    @Override
    public Class<SmsEntity> getEClass() {
        return SmsEntity.class;
    }

}
