/*
 * Posts a set-pay-password request using the view's action and parameters, parses the reply as the
 * view's entity class, and passes either the parsed result or the error code and message back to
 * the same view.
 */
package cn.lanmevel.elmsc.mine.user.paypwd.presenter;

import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;
import cn.lanmevel.elmsc.mine.user.paypwd.m.SettingPayPasswordEntity;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;
import com.moselin.rmlib.mvp.view.DataCallback;

/**
 * 设置支付密码的Presenter层
 */
public class SettingPayPasswordPresenter extends BasePresenter<PostApi<SettingPayPasswordEntity>, DataCallback<SettingPayPasswordEntity>> {

    /**
     * model and view come from the base presenter and must be set first, since every part of this
     * call reads them.
     */
    public void settingPayPassword() {
        addSubscription(model.post(view.getUrlAction(), view.getParameters(), new EntityCallback<>(view.getEClass(), new ResultCallback<SettingPayPasswordEntity>() {
            @Override
            public void onCompleted(SettingPayPasswordEntity data) {
                view.onCompleted(data);
            }

            @Override
            public void onError(int errorCode, String msg) {
                view.onError(errorCode, msg);
            }
        })));
    }

}
