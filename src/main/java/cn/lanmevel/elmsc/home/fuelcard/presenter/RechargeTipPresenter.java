/*
 * Loads the recharge tip with a GET request built from the view's address and parameters, parsed
 * into the entity class the view names. The loading indicator is shown before the request. In both
 * callbacks it is dismissed before the tip, or the error code and message, is handed to the view.
 */
package cn.lanmevel.elmsc.home.fuelcard.presenter;

import cn.lanmevel.elmsc.home.fuelcard.m.FuelCardRechargeTipEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.GetApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;
import com.moselin.rmlib.mvp.view.DataCallback;

/**
 * 获取充值提示信息
 */
public class RechargeTipPresenter extends BasePresenter<GetApi<FuelCardRechargeTipEntity>, DataCallback<FuelCardRechargeTipEntity>> {
    public void getRechargeTip() {
        view.loading();
        addSubscription(model.get(view.getUrlAction(), view.getParameters(), new EntityCallback<FuelCardRechargeTipEntity>(view.getEClass(), new ResultCallback<FuelCardRechargeTipEntity>() {
            @Override
            public void onCompleted(FuelCardRechargeTipEntity datas) {
                view.dismiss();
                view.onCompleted(datas);
            }

            @Override
            public void onError(int code, String msg) {
                view.dismiss();
                view.onError(code, msg);
            }
        })));
    }
}
