/*
 * Second step: the user types the identity card's last characters into a grid input. Filling the
 * grid asks the activity's presenter to check them, onCompleted enables the next button only on
 * ret 1, and the next button moves to the third step.
 */
package cn.lanmevel.elmsc.mine.user.paypwd.fragment;

import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.mine.user.paypwd.UpdatePayPasswordActivity;
import cn.lanmevel.elmsc.mine.user.paypwd.m.UpdatePayPasswordEntity;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import com.jungly.gridpasswordview.GridPasswordView;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改支付密码-----------第二步
 */
public class UpdatePayPasswordSecondFragment extends UpdatePayPasswordBaseFragment {
    @Bind(R.id.gpvIdCard)
    GridPasswordView mGpvIdCard;
    @Bind(R.id.tvNext)
    TextView mTvNext;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_update_paypwd_second;
    }

    @Override
    protected void initView() {
        // The typed characters stay visible instead of being masked.
        mGpvIdCard.setPasswordVisibility(true);
        mGpvIdCard.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
                // Any non-empty change shorter than six characters disables the next button, so an
                // edit after a successful check needs a new check.
                if (!StringUtils.isBlank(psw)) {//只有在有输入的情况下才做处理
                    if (psw.length() < 6) {//未输满6位时把下一步置灰
                        mTvNext.setEnabled(false);
                    }
                }
            }

            @Override
            public void onInputFinish(String psw) {
                //检察输入的身份证号码
                activity.getAppointedPresenter().checkIdcard();
            }
        });
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> data = new HashMap<>();
        // The grid's text is sent under idLast, the only parameter of this step.
        data.put("idLast", mGpvIdCard.getPassWord());
        return data;
    }

    @Override
    public void onCompleted(UpdatePayPasswordEntity updatePayPasswordEntity) {
        if (updatePayPasswordEntity != null && updatePayPasswordEntity.ret == 1) {
            //刷到了数据
            ToastUtils.showShort(activity, "身份证号码验证成功，请点击下一步");
            mTvNext.setEnabled(true);
        } else {
            //验证失败
            mGpvIdCard.clearPassword();
            mTvNext.setEnabled(false);
            ToastUtils.showShort(activity, "身份证号码错误，请重新输入");

        }
    }

    @OnClick(R.id.tvNext)
    public void onClick() {
        //显示第三步的界面
        activity.showFragment(UpdatePayPasswordActivity.UpdatePayPasswordStep.third);
    }
}
