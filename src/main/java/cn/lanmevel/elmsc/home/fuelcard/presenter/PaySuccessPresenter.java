/*
 * Requests the payment-success result for one order number: the view supplies URL action,
 * parameters and entity class, and the presenter forwards the outcome back to the view.
 */
package cn.lanmevel.elmsc.home.fuelcard.presenter;

import cn.lanmevel.elmsc.home.fuelcard.view.PaySuccessView;
import cn.lanmevel.elmsc.home.fuelcard.m.RechargeResultEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.GetApi;
import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

public class PaySuccessPresenter extends BasePresenter<GetApi<RechargeResultEntity>, PaySuccessView> {
    public void getPaySuccessData(String orderNo) {
        view.loading();
        addSubscription(model.get(view.getUrlAction(), view.getParameters(orderNo), new EntityCallback<>(view.getEClass(), new ResultCallback<RechargeResultEntity>() {
            @Override
            public void onCompleted(RechargeResultEntity entity) {
                // Both callbacks dismiss before notifying the view, so the loading state started
                // above ends on success and on error alike.
                view.dismiss();
                view.onCompleted(entity);
            }

            @Override
            public void onError(int code, String message) {
                view.dismiss();
                view.onError(code, message);
            }
        })));
    }
}
