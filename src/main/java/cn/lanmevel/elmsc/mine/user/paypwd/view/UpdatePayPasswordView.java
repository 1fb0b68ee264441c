/*
 * Contract between the pay-password presenter and its screen: for each of three steps it provides
 * the request action and parameters and receives that step's parsed result. The entity class and
 * error reporting come from DataCallback, and showFragment switches the visible step.
 */
package cn.lanmevel.elmsc.mine.user.paypwd.view;

import cn.lanmevel.elmsc.mine.user.paypwd.UpdatePayPasswordActivity;
import cn.lanmevel.elmsc.mine.user.paypwd.m.UpdatePayPasswordEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

import java.util.Map;

/**
 * 修改支付密码View层
 */
public interface UpdatePayPasswordView extends DataCallback<UpdatePayPasswordEntity> {

    /*-----------------------------------第一步-------------------------------------------*/
    String getVerifyCodeAction();

    /**
     * Each map is sent as the POST parameters of its step's action.
     */
    Map<String, Object> getVerifyCodeParameters();

    void onVerifyCodeCompleted(UpdatePayPasswordEntity updatePayPasswordEntity);

    /*------------------------------------第二步------------------------------------------*/
    String getCheckIdcardAction();

    Map<String, Object> getCheckIdcardParameters();

    void onCheckIdcardCompleted(UpdatePayPasswordEntity updatePayPasswordEntity);

    /*------------------------------------第三步------------------------------------------*/
    String getResetPayPwdAction();

    Map<String, Object> getResetPayPwdParameters();

    void onResetPayPwdCompleted(UpdatePayPasswordEntity updatePayPasswordEntity);

    /**
     * 显示不同的fragment
     *
     * @param step fragment所处的步骤
     */
    void showFragment(UpdatePayPasswordActivity.UpdatePayPasswordStep step);
}
