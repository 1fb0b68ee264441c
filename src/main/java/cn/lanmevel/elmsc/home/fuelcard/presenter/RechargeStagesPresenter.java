/*
 * Loads one page of an order's installment list and passes the entity to the view; loading is
 * shown before the request and dismissed on either outcome.
 */
package cn.lanmevel.elmsc.home.fuelcard.presenter;

import cn.lanmevel.elmsc.home.fuelcard.view.RechargeStagesView;
import cn.lanmevel.elmsc.home.fuelcard.m.RechargeStagesEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.GetApi;
import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

// 查看分期付款列表
public class RechargeStagesPresenter extends BasePresenter<GetApi<RechargeStagesEntity>, RechargeStagesView> {
    public void getDatas(String orderNo, int page) {
        view.loading();
        addSubscription(model.get(view.getUrlAction(), view.getParameters(orderNo, page), new EntityCallback<>(view.getEClass(), new ResultCallback<RechargeStagesEntity>() {
            @Override
            public void onCompleted(RechargeStagesEntity entity) {
                view.dismiss();
                view.onCompleted(entity);
            }

            @Override
            public void onError(int code, String message) {
                view.dismiss();
                view.onError(code, message);
                // On error the view first gets the code and message, then onCompleted(null), so
                // its completion handler runs on failure too and must handle a null entity.
                view.onCompleted(null);
            }
        })));
    }
}
