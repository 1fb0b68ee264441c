/*
 * Posts the view's parameters to the view's address to get confirmation data, parsed into the
 * entity class the view names. The loading indicator stays up while the request runs. On success
 * and on error alike, it dismisses the indicator, then calls mPresentCompleteListener, then hands
 * the result or the error to the view.
 */
package cn.lanmevel.elmsc.home.fuelcard.presenter;

import cn.lanmevel.elmsc.home.fuelcard.m.FuelCardRechargeConfirmEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;
import com.moselin.rmlib.mvp.view.DataCallback;

/**
 * 获取确认信息
 */
public class ConfirmPresenter extends BasePresenter<PostApi<FuelCardRechargeConfirmEntity>, DataCallback<FuelCardRechargeConfirmEntity>> {
    public void getConfirmMsg() {
        view.loading();
        addSubscription(model.post(view.getUrlAction(), view.getParameters(), new EntityCallback<FuelCardRechargeConfirmEntity>(view
                .getEClass(), new ResultCallback<FuelCardRechargeConfirmEntity>() {
            @Override
            public void onCompleted(FuelCardRechargeConfirmEntity datas) {
                view.dismiss();
                // The completion listener is called on both paths, so it hears about failed
                // requests as well as successful ones.
                mPresentCompleteListener.onComplete();
                view.onCompleted(datas);
            }

            @Override
            public void onError(int code, String msg) {
                view.dismiss();
                mPresentCompleteListener.onComplete();
                view.onError(code, msg);
            }
        })));
    }
}
