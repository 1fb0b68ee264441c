/*
 * Drives password login inside LoginActivity. onCreateView binds the views and replaces the
 * PasswordLoginPresenter, giving it an AccountLoginCallback built on this fragment; the callback
 * can then use getPhone, getPwd, the clear methods and getTablayout. Login and register act only
 * after their press animation. A popup of earlier user names feeds the phone field: a row tap
 * fills it, and the field's action arrow shows only while that list is non-empty. Text watchers
 * cap the phone at 11 characters, checked as a mobile number, and the password at 20.
 */
package cn.lanmevel.elmsc.login.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.login.presenter.PasswordLoginPresenter;
import cn.lanmevel.elmsc.login.activity.ForgetPasswordActivity;
import cn.lanmevel.elmsc.login.activity.LoginActivity;
import cn.lanmevel.elmsc.login.activity.RegisterActivity;
import cn.lanmevel.elmsc.login.m.UserNameEntity;
import cn.lanmevel.elmsc.login.view.AccountLoginCallback;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.EditTextMoreIcon;
import cn.lanmevel.elmsc.widget.MaterialBackgroundDetector;
import cn.lanmevel.elmsc.widget.MaterialTextView;
import cn.lanmevel.elmsc.widget.dialog.UserNameWindow;

import java.util.List;

public class AccountFragment extends Fragment {
    @Bind(R.id.mbLogin)
    MaterialTextView mbLogin;
    @Bind(R.id.mbRegister)
    MaterialTextView mbRegister;
    @Bind(R.id.tvForgetPassword)
    TextView tvForgetPassword;
    @Bind(R.id.etPhone)
    EditTextMoreIcon etPhone;
    @Bind(R.id.etPassword)
    EditTextMoreIcon etPassword;
    @Bind(R.id.rlPhoneInput)
    RelativeLayout rlPhoneInput;
    @Bind(R.id.llForgetPassword)
    LinearLayout llForgetPassword;

    private LoginActivity activity;
    private PasswordLoginPresenter presenter;
    private View parentView;
    /**
     * Tracks whether the password is shown in clear text. It starts false, which matches the
     * hidePassword call in setupPasswordField, and flips on each tap of the password action icon.
     */
    private boolean isShowPass;
    /**
     * Created once per fragment instance by ensureNameWindow. It is never nulled, so it outlives a
     * recreated view.
     */
    private UserNameWindow nameWindow;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a LoginActivity; any other host fails this cast with
        // ClassCastException.
        activity= (LoginActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_login, null);
        ButterKnife.bind(this, view);
        parentView=view;
        etPhone.setHint(getString(R.string.inputYourPhone));
        etPassword.setHint(getString(R.string.inputPassword));
        // A presenter left over from an earlier view of this same fragment is released before it
        // is replaced. This keeps only one presenter's subscriptions live.
        if (presenter != null) {
            presenter.unRegistRx();
        }
        presenter = new PasswordLoginPresenter();
        presenter.setModelView(new PostModel<>(),new AccountLoginCallback(this));

        // Login runs from this callback after the press animation, not from the raw click. onClick
        // only asks the button to perform its click.
        mbLogin.setCallback(new MaterialBackgroundDetector.Callback() {
            @Override
            public void performClickAfterAnimation() {
                presenter.login();
            }

            @Override
            public void performLongClickAfterAnimation() {
            }
        });

        mbRegister.setCallback(new MaterialBackgroundDetector.Callback() {
            @Override
            public void performClickAfterAnimation() {
                startActivity(new Intent(getContext(), RegisterActivity.class));
            }

            @Override
            public void performLongClickAfterAnimation() {
            }
        });

        // Order matters here: setupPhoneField and fillPhoneFromHistory both dereference
        // nameWindow, so it must exist first.
        ensureNameWindow();

        setupPhoneField();
        setupPasswordField();

        // Runs after the watchers are attached. Filling the field therefore also swaps the arrow
        // for the clear icon and runs the 11-character check.
        fillPhoneFromHistory();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * 自动填入手机号
     */
    private void fillPhoneFromHistory() {
        // Uses the first entry of the popup's list, cast to UserNameEntity, as the phone. With a
        // null or empty list the field is left unchanged.
        List<Object> datas = nameWindow.getDatas();
        if (datas != null && datas.size() > 0) {
            etPhone.setText(((UserNameEntity) datas.get(0)).name);
        }
    }

    /**
     * 密码框属性设置
     */
    private void setupPasswordField() {
        etPassword.setInPutType(InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
        etPassword.getEditText().setIsInputPassword(true);
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    etPassword.hideClearIcon();
                } else {
                    etPassword.showClearIcon();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Caps the password at 20 characters. Deleting the tail re-enters this watcher at
                // length 20, which then passes. For example, 23 pasted characters become the first
                // 20.
                if (s.length() > 20) {
                    s.delete(20, s.length());
                }
            }
        });
        etPassword.hideClearIcon();
        etPassword.hidePassword();
        etPassword.setOnActionClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowPass = !isShowPass;
                if (isShowPass) {// 显示密码
                    etPassword.setActionIcon(R.mipmap.icon_on);
                    etPassword.showPassword();
                } else {// 隐藏密码
                    etPassword.setActionIcon(R.mipmap._icon_off);
                    etPassword.hidePassword();
                }
            }
        });
    }

    /**
     * 手机框属性设置
     */
    private void setupPhoneField() {
        etPhone.setActionIcon(R.mipmap.icon_down);
        etPhone.setInPutType(InputType.TYPE_CLASS_PHONE);
        etPhone.getEditText().setIsInputNumber(true);
        etPhone.hideClearIcon();
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When the field is empty, the clear icon goes away and the arrow returns only if
                // there is history to pick from. When it has text, the arrow is hidden in favour
                // of the clear icon.
                if (s.length() == 0) {
                    etPhone.hideClearIcon();
                    refreshPhoneActionIcon();
                } else {
                    etPhone.hideActionIcon();
                    etPhone.showClearIcon();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // At exactly 11 characters the number is validated. A bad number shows a tip
                // anchored on the activity's tab layout and empties the field, which re-runs this
                // watcher on empty text. Longer input is cut to 11, which re-runs the watcher at
                // length 11 so the cut number is checked too; pasting 13 digits keeps the first 11
                // and then validates them.
                if (s.length() == 11) {
                    if (!StringUtils.isMobileNO(s.toString())) {
                        ToastUtils.showCustomTip(activity,R.string.phoneIsWrong, activity.getTabLayout());
                        etPhone.setText("");
                    }
                } else if (s.length() > 11) {
                    s.delete(11, s.length());
                }
            }
        });
        refreshPhoneActionIcon();
        // Whenever the popup closes, the arrow is reset to point down, undoing the up arrow set
        // when it opened.
        nameWindow.setDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                etPhone.setActionIcon(R.mipmap.icon_down);
            }
        });
        etPhone.setOnActionClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup opens only when there is history. The keyboard is hidden and the arrow
                // flipped up first, and the popup is anchored to the phone input row with zero
                // offsets.
                if (nameWindow.getDatas().size() > 0) {
                    etPhone.setActionIcon(R.mipmap.icon_up);
                    ScreenUtils.HideKeyboard(parentView);
                    nameWindow.show(rlPhoneInput, 0, 0);
                }
            }
        });
    }

    /**
     * 刷新手机输入框图标
     */
    private void refreshPhoneActionIcon() {
        if (nameWindow.getDatas().size() > 0)
            etPhone.showActionIcon();
        else
            etPhone.hideActionIcon();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.llForgetPassword, R.id.mbLogin, R.id.mbRegister})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llForgetPassword:
                // A phone that is non-blank and passes the mobile-number check is sent as the
                // "phone" extra. Otherwise ForgetPasswordActivity starts with no extra.
                String phone = etPhone.getText();
                if (!StringUtils.isBlank(phone) && StringUtils.isMobileNO(phone)) {// 电话号码填写正确
                    startActivity(new Intent(getContext(), ForgetPasswordActivity.class).putExtra("phone", phone));
                } else
                    startActivity(new Intent(getContext(), ForgetPasswordActivity.class));
                break;
            case R.id.mbLogin:
                // Routes the click through the button itself, whose callback from onCreateView
                // then runs after the animation.
                mbLogin.handlePerformClick();
                break;
            case R.id.mbRegister:
                mbRegister.handlePerformClick();
                break;
        }
    }

    private void ensureNameWindow() {
        // Builds the 275 dp popup only once. Picking a row shows the clear icon and fills the
        // phone; removing a row refreshes the arrow.
        if (nameWindow == null) {
            nameWindow = new UserNameWindow(getContext());
            nameWindow.setBackgroundRes(R.drawable.gray_border_bg);
            nameWindow.setWidth(ScreenUtils.dip2px(275.0F));
            nameWindow.setOnItemClick(new UserNameWindow.OnItemClick() {
                @Override
                public void onItemClick(String userName) {
                    etPhone.showClearIcon();
                    etPhone.setText(userName);
                }

                @Override
                public void onItemRemove() {
                    refreshPhoneActionIcon();
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing here keeps the popup from staying on screen once the fragment is paused.
        if (nameWindow != null) {
            nameWindow.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unRegistRx();
    }
    /**
     * These public accessors touch bound views, so they work only between onCreateView and
     * onDestroyView.
     */
    public String getPhone() {
        return etPhone.getText().toString();
    }

    public String getPwd() {
        return etPassword.getText().toString();
    }

    /**
     * Empties the phone and gives it focus. The empty text also resets the icons through the phone
     * watcher.
     */
    public void clearPhone() {
        etPhone.setText("");
        etPhone.requestFocus();
    }

    public void clearPwd() {
        etPassword.setText("");
    }
    public TabLayout getTablayout(){
        return activity.getTabLayout();
    }
}
