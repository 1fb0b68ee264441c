/*
 * Fetches the buy-again information with a GET request, using the address and parameters the view
 * supplies, and parses it into the entity class the view names. The view's loading indicator is
 * shown before the request. In both callbacks it is dismissed before the result, or the error code
 * and message, reach the view.
 */
package cn.lanmevel.elmsc.home.fuelcard.presenter;

import cn.lanmevel.elmsc.home.fuelcard.m.FuelCardRechargeBuyAgainEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.GetApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;
import com.moselin.rmlib.mvp.view.DataCallback;

/**
 * 获取再次购买信息
 */
public class BuyAgainPresenter extends BasePresenter<GetApi<FuelCardRechargeBuyAgainEntity>, DataCallback<FuelCardRechargeBuyAgainEntity>>{
    public void getBuyAgainInfo(){
       view.loading();
        addSubscription(model.get(view.getUrlAction(), view.getParameters(), new EntityCallback<FuelCardRechargeBuyAgainEntity>(view.getEClass(), new ResultCallback<FuelCardRechargeBuyAgainEntity>() {
            @Override
            public void onCompleted(FuelCardRechargeBuyAgainEntity datas) {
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
