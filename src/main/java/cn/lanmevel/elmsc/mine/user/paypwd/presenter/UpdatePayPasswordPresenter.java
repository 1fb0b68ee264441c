/*
 * Sends the three requests for changing the pay password (code check, identity card check and
 * password reset) through one POST model. Each method reads its own action and parameters from the
 * view, parses the reply as the view's entity class, hands a result to the matching step callback,
 * and sends every error to the view's shared onError.
 */
package cn.lanmevel.elmsc.mine.user.paypwd.presenter;

import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;
import cn.lanmevel.elmsc.mine.user.paypwd.m.UpdatePayPasswordEntity;
import cn.lanmevel.elmsc.mine.user.paypwd.view.UpdatePayPasswordView;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

/**
 * 修改支付密码的Presenter层
 */
public class UpdatePayPasswordPresenter extends BasePresenter<PostApi<UpdatePayPasswordEntity>, UpdatePayPasswordView> {

    public void verifyCode() {
        addSubscription(model.post(view.getVerifyCodeAction(), view.getVerifyCodeParameters(), new EntityCallback<>(view.getEClass(), new ResultCallback<UpdatePayPasswordEntity>() {
            @Override
            public void onCompleted(UpdatePayPasswordEntity data) {
                view.onVerifyCodeCompleted(data);
            }

            @Override
            public void onError(int errorCode, String msg) {
                view.onError(errorCode, msg);
            }
        })));
    }

    /**
     * Errors from all three calls share onError, so the callback alone does not tell the view
     * which step failed; only successes are told apart.
     */
    public void checkIdcard() {
        addSubscription(model.post(view.getCheckIdcardAction(), view.getCheckIdcardParameters(), new EntityCallback<>(view.getEClass(), new ResultCallback<UpdatePayPasswordEntity>() {
            @Override
            public void onCompleted(UpdatePayPasswordEntity data) {
                view.onCheckIdcardCompleted(data);
            }

            @Override
            public void onError(int errorCode, String msg) {
                view.onError(errorCode, msg);
            }
        })));
    }

    /**
     * Nothing here orders the calls; any sequencing between steps is up to the view that triggers
     * them.
     */
    public void resetPayPwd() {
        addSubscription(model.post(view.getResetPayPwdAction(), view.getResetPayPwdParameters(), new EntityCallback<>(view.getEClass(), new ResultCallback<UpdatePayPasswordEntity>() {
            @Override
            public void onCompleted(UpdatePayPasswordEntity data) {
                view.onResetPayPwdCompleted(data);
            }

            @Override
            public void onError(int errorCode, String msg) {
                view.onError(errorCode, msg);
            }
        })));
    }
}
