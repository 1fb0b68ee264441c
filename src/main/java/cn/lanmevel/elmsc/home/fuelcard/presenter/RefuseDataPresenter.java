/*
 * Requests data into a FuelCardResponseEntity with a GET request, using the view's address and
 * parameters and the class the view names. The loading indicator is shown before the request. In
 * both callbacks it is dismissed before the view receives the data, or the error code and message.
 */
package cn.lanmevel.elmsc.home.fuelcard.presenter;

import cn.lanmevel.elmsc.home.fuelcard.m.FuelCardResponseEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.GetApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;
import com.moselin.rmlib.mvp.view.DataCallback;

/**
 * 获取油卡相关数据
 */
public class RefuseDataPresenter extends BasePresenter<GetApi<FuelCardResponseEntity>, DataCallback<FuelCardResponseEntity>> {
    public void getRefuseData() {
        view.loading();
        addSubscription(model.get(view.getUrlAction(), view.getParameters(), new EntityCallback<FuelCardResponseEntity>(view
                .getEClass(), new ResultCallback<FuelCardResponseEntity>() {
            @Override
            public void onCompleted(FuelCardResponseEntity datas) {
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
