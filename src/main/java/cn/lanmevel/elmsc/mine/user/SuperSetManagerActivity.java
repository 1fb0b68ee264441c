/*
 * Account security screen. Rows for account, real-name verification, login password and payment
 * password are added in code to llSetting. Each time the activity starts, a user/secureCenter
 * request refreshes them. onCompleted stores the real-name status code and the payment password
 * flag, and the click handlers branch on that stored state. Before any response arrives, clicks
 * behave as for an unverified user with no payment password.
 */
package cn.lanmevel.elmsc.mine.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseNewActivity;
import cn.lanmevel.elmsc.mine.user.m.SuperSetManagerEntity;
import cn.lanmevel.elmsc.mine.user.paypwd.SettingPayPasswordActivity;
import cn.lanmevel.elmsc.mine.user.paypwd.UpdatePayPasswordActivity;
import cn.lanmevel.elmsc.mine.user.presenter.SuperSetInfoPresenter;
import cn.lanmevel.elmsc.mine.user.realname.RealNameStatusActivity;
import cn.lanmevel.elmsc.mine.user.realname.RealNameSubmitActivity;
import cn.lanmevel.elmsc.mine.user.view.SuperSetManagerView;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.LineView;
import cn.lanmevel.elmsc.widget.OptionTextView;
import cn.lanmevel.elmsc.widget.dialog.NormalDialog;
import cn.lanmevel.elmsc.widget.dialog.OnDialogButtonClick;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class SuperSetManagerActivity extends BaseNewActivity implements SuperSetManagerView {
    @Bind(R.id.llSetting)
    LinearLayout llSetting;
    OptionTextView accountView, realNameView, passwordView, payPasswordView;
    LineView firstDivider, secondDivider;
    /**
     * Set only in onCompleted: isRealName when the status code is 4, isCheckRealName when it is 3.
     * Both steer the payment password click.
     */
    private boolean isRealName, isCheckRealName;//是否已实名，是否已提交审核
    private String phoneNum;        //手机号
    /**
     * Indexed by status code minus one, so codes 1 to 5 map to positions 0 to 4; any other code
     * throws in onCompleted.
     */
    private String[] realNameStatus = {"未认证", "未提交图片", "审核中", "已认证", "未通过"};
    /**
     * realNameType holds the server's certify code and starts at 1. payPasswordType is 0 when no
     * payment password is set and 1 when one is.
     */
    private int realNameType = 1, payPasswordType;//用于记录实名认证的状态
    /**
     * Both arrays are indexed by payPasswordType, so an existing password gets the second title
     * and an empty value.
     */
    private String[] payPasswordTitle = {"设置支付密码", "修改/找回支付密码"};//记录支付密码的显示
    private String[] payPasswordStatus = {"未设置", ""};//记录支付密码的显示

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_layout_parent);
        initViews();
    }

    /**
     * Refreshes on every start, so changes made on pages opened from here show when the user comes
     * back.
     */
    @Override
    protected void onStart() {
        super.onStart();
        ((SuperSetInfoPresenter) presenter).getSuperSetInfo();
    }

    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    /**
     * The addView order fixes the on-screen order, with a divider after the account row and after
     * the real-name row.
     */
    private void initViews() {
        accountView = new OptionTextView(this, "会员账号", "");
        accountView.setRightImageHide();
        realNameView = new OptionTextView(this, "实名认证", "");
        passwordView = new OptionTextView(this, "修改登录密码", null);
        payPasswordView = new OptionTextView(this, "设置支付密码", "");
        firstDivider = new LineView(this, 6, 20, 20, R.color.tipDivider, R.color.tipDivider);
        secondDivider = new LineView(this, 6, 20, 20, R.color.tipDivider, R.color.tipDivider);

        accountView.hideRightInIcon();
        llSetting.addView(accountView);
        llSetting.addView(firstDivider);
        llSetting.addView(realNameView);
        llSetting.addView(secondDivider);
        llSetting.addView(passwordView);
        llSetting.addView(payPasswordView);
        realNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 1 opens submission, and codes 3, 4 and 5 open the status page with the code
                // as "page"; code 2 does nothing on click.
                if (getRealNameType() == 1) {
                    startActivity(new Intent(SuperSetManagerActivity.this, RealNameSubmitActivity.class));
                } else if (getRealNameType() == 3 || getRealNameType() == 4 || getRealNameType() == 5) {
                    startActivity(new Intent(SuperSetManagerActivity.this, RealNameStatusActivity.class)
                            .putExtra("page", realNameType)
                    );
                }
            }
        });
        passwordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SuperSetManagerActivity.this, UpdatePasswordActivity.class));
            }
        });
        payPasswordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Anyone may set a payment password. Changing it needs verified status; otherwise
                // the user is told to wait for review (code 3) or asked to submit verification.
                if (payPasswordType == 0) {
                    startActivity(new Intent(SuperSetManagerActivity.this, SettingPayPasswordActivity.class));
                } else if (payPasswordType == 1) {
                    if (isRealName) {
                        // phoneNum is null unless some response carried a non-blank phone.
                        startActivity(new Intent(SuperSetManagerActivity.this, UpdatePayPasswordActivity.class)
                                .putExtra("phoneNum", phoneNum)
                                .putExtra("type", 4));
                    } else {
                        if (isCheckRealName) {
                            waitCheckRealName();
                        } else {
                            intoRealNameSubmit();
                        }
                    }
                }
            }
        });
    }

    @Override
    public View getTitleBar() {
        return createTitleBar().setTitle("账号安全设置");
    }

    /**
     * Wires a new presenter to a PostModel typed for SuperSetManagerEntity, with this activity as
     * its view.
     */
    protected SuperSetInfoPresenter createPresenter() {
        SuperSetInfoPresenter presenter = new SuperSetInfoPresenter();
        presenter.setModelView(new PostModel<SuperSetManagerEntity>(), this);
        return presenter;
    }

    @Override
    public int getRealNameType() {
        return realNameType;
    }

    public void setRealNameType(int realNameType) {
        this.realNameType = realNameType;
    }

    @Override
    public int getPayPasswordType() {
        return payPasswordType;
    }

    /**
     * Applies a response only if it is non-null, ret is 1 and data is present; otherwise the
     * screen keeps its state. Example: certify 3 gives isCheckRealName true, isRealName false and
     * the label at index 2.
     */
    @Override
    public void onCompleted(SuperSetManagerEntity data) {
        if (data != null && data.ret == 1 && data.data != null) {
            // A blank phone leaves both the account row and phoneNum as they were.
            if (!StringUtils.isBlank(data.data.phone)) {
                phoneNum = data.data.phone;
                accountView.setValue(data.data.phone);
            }
            realNameType = data.data.certify;
            isRealName = (realNameType == 4);//是否已认证
            isCheckRealName = (realNameType == 3);//是否待审核
            realNameView.setValue(realNameStatus[realNameType - 1]);
            if (data.data.payPwd) {
                payPasswordType = 1;//1已设置
            } else {
                payPasswordType = 0;//0未设置
            }
            payPasswordView.setName(payPasswordTitle[payPasswordType]);
            payPasswordView.setValue(payPasswordStatus[payPasswordType]);
        }
    }

    /**
     * No progress indicator is shown while the security info loads, and dismiss has nothing to
     * close.
     */
    @Override
    public void loading() {

    }

    @Override
    public void dismiss() {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onError(int code, String errMsg) {
        ToastUtils.showShort(this, errMsg);
    }

    @Override
    public Map<String, Object> getParameters() {
        return new HashMap<>();
    }

    /**
     * Endpoint path for the security info request; getEClass names the class its response is read
     * into.
     */
    @Override
    public String getUrlAction() {
        return "user/secureCenter";
    }

    @Override
    public Class<SuperSetManagerEntity> getEClass() {
        return SuperSetManagerEntity.class;
    }

    /**
     * Two-button prompt: the left button adds no action, and the right one opens real-name
     * submission.
     */
    public void intoRealNameSubmit() {
        final NormalDialog dialog = new NormalDialog(this);
        dialog.setTitle(getString(R.string.pleaseFinishRealNameVerify));
        dialog.setLeftText(getString(R.string.cancel));
        dialog.setRightText(getString(R.string.intoRealNameVerify));
        dialog.setButtonClick(new OnDialogButtonClick() {
            @Override
            public void onLeftButtonClick() {
            }

            @Override
            public void onRightButtonClick() {
                startActivity(new Intent(SuperSetManagerActivity.this, RealNameSubmitActivity.class));
            }
        });
        dialog.show();
    }

    /**
     * Single-text notice that verification is still under review; it opens nothing.
     */
    public void waitCheckRealName() {
        final NormalDialog dialog = new NormalDialog(this, true);
        dialog.setTitle(getString(R.string.pleaseWaitRealNameVerify));
        dialog.setOneText(getString(R.string.sure));
        dialog.show();
    }
}
