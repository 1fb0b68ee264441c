/*
 * Fetches the price list with a GET request that sends only the view's address and no parameters,
 * parsed into the view's entity class. The loading indicator is shown first. In both callbacks it
 * is dismissed before the view gets the list, or the error code and message.
 */
package cn.lanmevel.elmsc.home.fuelcard.presenter;

import cn.lanmevel.elmsc.home.fuelcard.m.FuelCardRechargePriceEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.GetApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;
import com.moselin.rmlib.mvp.view.DataCallback;

/**
 * 获取价格表信息
 */
public class PricePresenter extends BasePresenter<GetApi<FuelCardRechargePriceEntity>, DataCallback<FuelCardRechargePriceEntity>> {
    public void getPriceList() {
        view.loading();
        addSubscription(model.get(view.getUrlAction(), new EntityCallback<FuelCardRechargePriceEntity>(view
                .getEClass(), new ResultCallback<FuelCardRechargePriceEntity>() {
            @Override
            public void onCompleted(FuelCardRechargePriceEntity datas) {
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
