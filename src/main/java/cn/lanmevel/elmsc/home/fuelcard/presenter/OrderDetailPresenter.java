/*
 * Loads the details of one recharge order with a GET request, using the address and parameters the
 * view supplies, and parses them into the view's entity class. The loading indicator is shown
 * before the request. In both callbacks it is dismissed before the view receives the details, or
 * the error code and message.
 */
package cn.lanmevel.elmsc.home.fuelcard.presenter;

import cn.lanmevel.elmsc.home.fuelcard.m.RechargeOrderDetailEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.GetApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;
import com.moselin.rmlib.mvp.view.DataCallback;

/**
 * 订单详情Presenter
 */
public class OrderDetailPresenter extends BasePresenter<GetApi<RechargeOrderDetailEntity>, DataCallback<RechargeOrderDetailEntity>> {
    public void getDetail() {
        view.loading();
        addSubscription(model.get(view.getUrlAction(), view.getParameters(), new EntityCallback<RechargeOrderDetailEntity>(view.getEClass(), new ResultCallback<RechargeOrderDetailEntity>() {
            @Override
            public void onCompleted(RechargeOrderDetailEntity datas) {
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
