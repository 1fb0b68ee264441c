/*
 * Fetches sale information with a GET request that sends only the view's address and no
 * parameters, parsed into the view's entity class. The loading indicator is shown first. In both
 * callbacks it is dismissed before the view gets the information, or the error code and message.
 */
package cn.lanmevel.elmsc.home.fuelcard.presenter;

import cn.lanmevel.elmsc.home.fuelcard.m.FuelCardSaleInfoEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.GetApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;
import com.moselin.rmlib.mvp.view.DataCallback;

/**
 * 油品销售信息
 */
public class SaleInfoPresenter extends BasePresenter<GetApi<FuelCardSaleInfoEntity>, DataCallback<FuelCardSaleInfoEntity>> {
    public void getSaleInfo() {
        view.loading();
        addSubscription(model.get(view.getUrlAction(), new EntityCallback<FuelCardSaleInfoEntity>(view
                .getEClass(), new ResultCallback<FuelCardSaleInfoEntity>() {
            @Override
            public void onCompleted(FuelCardSaleInfoEntity datas) {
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
