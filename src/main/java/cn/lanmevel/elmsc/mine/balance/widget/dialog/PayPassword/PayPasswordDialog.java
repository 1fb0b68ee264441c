/*
 * A full-width dialog anchored at the bottom, with its own ten-key pad, that collects a six-digit
 * numeric payment password and shows it masked in a GridPasswordView. Each key press goes through
 * onClick to inputPaypsd or deletePaypsd. These edit the mPaypsd buffer, redraw the grid and
 * notify the current OnPasswordChangedListener, and onInputFinish fires once six digits are held.
 * In set mode, setPayPwd installs a listener that asks for the password twice, keeps the first
 * entry in mTemporaryPayPwd, and calls the presenter when the two entries match. The dialog is
 * also the presenter's view: it supplies the request parameters, action path and result class, and
 * receives onCompleted or onError. mTemporaryPayPwd is reset on dismiss, on completion and on
 * error.
 */
package cn.lanmevel.elmsc.mine.balance.widget.dialog.PayPassword;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.login.LoginManager;
import cn.lanmevel.elmsc.mine.user.paypwd.UpdatePayPasswordActivity;
import cn.lanmevel.elmsc.mine.user.paypwd.presenter.SettingPayPasswordPresenter;
import cn.lanmevel.elmsc.mine.user.paypwd.m.SettingPayPasswordEntity;
import cn.lanmevel.elmsc.utils.EncryptUtils;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.dialog.DialogViewHolder;

import com.jungly.gridpasswordview.GridPasswordView;
import com.jungly.gridpasswordview.PasswordType;
import com.moselin.rmlib.mvp.view.DataCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付密码对话框
 */
public class PayPasswordDialog extends DialogViewHolder implements DataCallback<SettingPayPasswordEntity> {
    /**
     * The view fields below are filled by the binder's bind and nulled by its unbind.
     */
    @Bind(R.id.ivClose)
    ImageView mIvClose;
    @Bind(R.id.tvPaypsdTip)
    TextView mTvPaypsdTip;
    @Bind(R.id.tvPaypsdMessage)
    TextView mTvPaypsdMessage;
    @Bind(R.id.gpvPaypsd)
    GridPasswordView mGpvPaypsd;
    @Bind(R.id.llPaypsd)
    LinearLayout mLlPaypsd;
    @Bind(R.id.tvForgetPaypsd)
    TextView mTvForgetPaypsd;
    @Bind(R.id.tvNum1)
    TextView mTvNum1;
    @Bind(R.id.tvNum2)
    TextView mTvNum2;
    @Bind(R.id.tvNum3)
    TextView mTvNum3;
    @Bind(R.id.tvNum4)
    TextView mTvNum4;
    @Bind(R.id.tvNum5)
    TextView mTvNum5;
    @Bind(R.id.tvNum6)
    TextView mTvNum6;
    @Bind(R.id.tvNum7)
    TextView mTvNum7;
    @Bind(R.id.tvNum8)
    TextView mTvNum8;
    @Bind(R.id.tvNum9)
    TextView mTvNum9;
    @Bind(R.id.tvNum0)
    TextView mTvNum0;
    @Bind(R.id.fldelete)
    FrameLayout mFldelete;

    /**
     * Holds only the digits entered so far. inputPaypsd caps it at six characters, deletePaypsd
     * trims from the end, and clear empties it.
     */
    private StringBuilder mPaypsd = new StringBuilder();//密码 最大长度为6


    private Context mContext;
    /**
     * Fixed at construction. It decides which texts and links initView shows.
     */
    private PaypsdDialogType mType;

    public enum PaypsdDialogType {
        setPsd,//设置密码
        inputPsd//输入密码

    }

    /**
     * When this is null, key presses still update the grid but nothing is notified. setPayPwd and
     * setOnPasswordChangedListener replace each other, so the last call wins.
     */
    private OnPasswordChangedListener mListener;

    private OnAfterSetPayPwd mAfterSetPayPwd;
    private SettingPayPasswordPresenter mPresenter;

    /**
     * initView reads the bound view fields, so it runs last in the constructor, after
     * super(context) and the presenter setup.
     */
    public PayPasswordDialog(Context context, PaypsdDialogType type) {
        super(context);
        mContext = context;
        mType = type;
        mPresenter = new SettingPayPasswordPresenter();
        // The presenter gets a fresh PostModel and this dialog as its view and data callback.
        mPresenter.setModelView(new PostModel<SettingPayPasswordEntity>(), this);
        initView();
    }

    /**
     * In inputPsd mode the message is hidden and the forget link is shown. In setPsd mode it is
     * the reverse, and the message shows its default text.
     */
    private void initView() {
        switch (mType) {
            case inputPsd:
                mTvPaypsdMessage.setVisibility(View.GONE);
                mTvForgetPaypsd.setVisibility(View.VISIBLE);
                mTvPaypsdTip.setText(mContext.getString(R.string.plesse_wallet));
                break;
            case setPsd:
                mTvForgetPaypsd.setVisibility(View.GONE);
                mTvPaypsdMessage.setVisibility(View.VISIBLE);
                mTvPaypsdMessage.setText(mContext.getString(R.string.setPaypsdMessage));
                mTvPaypsdTip.setText(mContext.getString(R.string.set_wallet_password));
                break;
        }
        //设置密文
        mGpvPaypsd.setPasswordType(PasswordType.NUMBER);
        // Number type with visibility off, so the grid shows masked dots instead of digits.
        mGpvPaypsd.setPasswordVisibility(false);
    }

    /**
     * Example: the buffer holds "12345" and "6" is pressed. It becomes "123456", the grid shows
     * six dots, and notifyTextChanged calls onTextChanged and then onInputFinish with "123456".
     */
    private void inputPaypsd(String num) {
        //密码长度小于6继续输入
        if (mPaypsd.length() < 6) {
            mPaypsd.append(num);
        }
        mGpvPaypsd.setPassword(mPaypsd.toString());
        notifyTextChanged(mPaypsd.toString());
    }

    /**
     * On an empty buffer nothing is removed, but the grid is still redrawn and the listener still
     * receives "".
     */
    private void deletePaypsd() {
        int len = mPaypsd.length();
        if (len > 0) {
            mPaypsd.delete(len - 1, len);
        }
        mGpvPaypsd.setPassword(mPaypsd.toString());
        notifyTextChanged(mPaypsd.toString());
    }

    public void setPaypsdMessage(String message) {
        mTvPaypsdMessage.setText(message);
        mTvPaypsdMessage.setVisibility(View.VISIBLE);
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        mListener = listener;
    }

    /**
     * Trace: the first entry "123456" is stored, the prompt asks for it again, and the pad clears.
     * A second "123456" matches and triggers the presenter. A second "654321" instead resets the
     * stored value and shows the mismatch message, so setting starts over.
     */
    public void setPayPwd() {
        mListener = new OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String text) {

            }

            @Override
            public void onInputFinish(String text) {
                if (mTemporaryPayPwd == null) {
                    mTemporaryPayPwd = text;
                    setPaypsdMessage("请再次输入");
                    clear();
                } else if (mTemporaryPayPwd.equals(text)) {
                    // mTemporaryPayPwd is still set at this point, which getParameters needs in
                    // order to put the encrypted password into the request.
                    mPresenter.settingPayPassword();
                    clear();
                } else {
                    mTemporaryPayPwd = null;
                    setPaypsdMessage("两次密码输入不一致,请重新设置");
                    clear();
                }
            }
        };
    }

    public void afterSetPayPwd(OnAfterSetPayPwd afterSetPayPwd) {
        mAfterSetPayPwd = afterSetPayPwd;
    }

    /**
     * Resets the grid and buffer without calling the listener, so no onTextChanged is reported for
     * the reset.
     */
    public void clear() {
        mGpvPaypsd.clearPassword();
        mPaypsd.delete(0, mPaypsd.length());
    }


    /**
     * onTextChanged runs on every change. onInputFinish runs only when the length is exactly six.
     */
    private void notifyTextChanged(String password) {
        if (mListener != null) {
            mListener.onTextChanged(password);
            if (password.length() == 6) {
                mListener.onInputFinish(password);
            }
        }
    }

    /**
     * No progress indicator is shown while the request runs.
     */
    @Override
    public void loading() {
    }

    /**
     * Clearing before closing means a reopened dialog starts empty and forgets any first entry.
     */
    @Override
    public void dismiss() {
        clear();
        mTemporaryPayPwd = null;
        super.dismiss();
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_paypassword;
    }

    /**
     * Dispatches on view id: close, forget, ten digit keys or delete.
     */
    @OnClick({R.id.ivClose, R.id.tvNum1, R.id.tvNum2, R.id.tvNum3, R.id.tvNum4, R.id.tvNum5, R.id.tvNum6, R.id.tvNum7, R.id.tvNum8, R.id.tvNum9, R.id.tvNum0, R.id.fldelete, R.id.tvForgetPaypsd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.tvForgetPaypsd: {//忘记密码
                // Opens the update-password screen with the user's phone and a type extra of 0x05,
                // then closes this dialog.
                mContext.startActivity(new Intent(mContext, UpdatePayPasswordActivity.class).putExtra("phoneNum", LoginManager.getUserPhone()).putExtra("type", 0x05));
                dismiss();
            }
            break;
            case R.id.tvNum1: {//1
                inputPaypsd("1");
            }
            break;
            case R.id.tvNum2: {//2
                inputPaypsd("2");
            }
            break;
            case R.id.tvNum3: {//3
                inputPaypsd("3");
            }
            break;
            case R.id.tvNum4: {//4
                inputPaypsd("4");
            }
            break;
            case R.id.tvNum5: {//5
                inputPaypsd("5");
            }
            break;
            case R.id.tvNum6: {//6
                inputPaypsd("6");
            }
            break;
            case R.id.tvNum7: {//7
                inputPaypsd("7");
            }
            break;
            case R.id.tvNum8: {//8
                inputPaypsd("8");
            }
            break;
            case R.id.tvNum9: {//9
                inputPaypsd("9");
            }
            break;
            case R.id.tvNum0: {//0
                inputPaypsd("0");
            }
            break;
            case R.id.fldelete: {
                deletePaypsd();
            }
            break;
        }
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    public interface OnPasswordChangedListener {
        /**
         * 输入改变的回调
         *
         * @param text
         */

        void onTextChanged(String text);

        /**
         * 输入完成的回调
         *
         * @param text
         */

        void onInputFinish(String text);
    }

    public interface OnAfterSetPayPwd {
        void afterSetPayPwd(String newPwd);
    }

    // 暂存支付密码
    private String mTemporaryPayPwd;

    /**
     * A blank stored password gives an empty map. If encryption throws, the error is only printed
     * and the map goes out without a password.
     */
    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> map = new HashMap<>();

        if (!StringUtils.isBlank(mTemporaryPayPwd)) {
            try {
                map.put("password", EncryptUtils.encrypt(mTemporaryPayPwd));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return map;
    }

    @Override
    public void onCompleted(SettingPayPasswordEntity entity) {

        // Only ret == 1 counts as success. The callback receives the plain stored password, which
        // is why the reset comes after it.
        if (entity.ret == 1) {
            setPaypsdMessage("设置成功");
            // 回调
            if (mAfterSetPayPwd != null) {
                mAfterSetPayPwd.afterSetPayPwd(mTemporaryPayPwd);
            }
        }
        mTemporaryPayPwd = null;
    }

    /**
     * Action path for the set-password request.
     */
    @Override
    public String getUrlAction() {
        return "user/setPayPwd";
    }

    @Override
    public Class<SettingPayPasswordEntity> getEClass() {
        return SettingPayPasswordEntity.class;
    }

    /**
     * Resetting the stored value makes the next six digits count as a first entry again. The
     * server message is shown as a toast.
     */
    @Override
    public void onError(int ret, String msg) {
        mTemporaryPayPwd = null;
        ToastUtils.showShort(mContext, new String[]{msg});
    }
}
