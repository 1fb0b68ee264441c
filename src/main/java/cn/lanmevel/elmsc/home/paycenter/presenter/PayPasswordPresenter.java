/*
 * Sends the two pay password posts of PayPasswordView. settingPayPassword posts settingParameters
 * to getSitUrlAction and reports to settingCompleted. walletPayPassword posts walletpayParameters
 * to getPayUrlAction and reports to payCompleted. Both send errors to onError and register the
 * request with addSubscription. Neither method calls loading or dismiss, so showing any progress
 * dialog is up to the caller; the shown view dismisses one only on error.
 */
package cn.lanmevel.elmsc.home.paycenter.presenter;

import cn.lanmevel.elmsc.mvp.PostApi;
import cn.lanmevel.elmsc.home.paycenter.callback.PayPasswordView;
import cn.lanmevel.elmsc.mine.user.paypwd.m.SettingPayPasswordEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

/**
 * 设置支付密码及余额支付的接口
 */
public class PayPasswordPresenter extends BasePresenter<PostApi<SettingPayPasswordEntity>, PayPasswordView> {
    /**
     * Parameters are built at call time, so the password is read from the activity when this runs.
     */
    public void settingPayPassword() {
        addSubscription(
                model.post(view.getSitUrlAction(), view.settingParameters(), new EntityCallback<SettingPayPasswordEntity>(view.getEClass(),
                        new ResultCallback<SettingPayPasswordEntity>() {
                            @Override
                            public void onCompleted(SettingPayPasswordEntity entity) {
                                view.settingCompleted(entity);
                            }

                            @Override
                            public void onError(int code, String message) {
                                view.onError(code, message);
                            }
                        }))
        );
    }

    /**
     * On success only payCompleted runs, and no dismiss follows here.
     */
    public void walletPayPassword() {
        addSubscription(
                model.post(view.getPayUrlAction(), view.walletpayParameters(), new EntityCallback<SettingPayPasswordEntity>(view.getEClass(),
                        new ResultCallback<SettingPayPasswordEntity>() {
                            @Override
                            public void onCompleted(SettingPayPasswordEntity entity) {
                                view.payCompleted(entity);
                            }

                            @Override
                            public void onError(int code, String message) {
                                view.onError(code, message);
                            }
                        }))
        );
    }
}
