/*
 * Loads one page of recharge orders for a status and hands the result back to the list view,
 * tagged with that same status.
 */
package cn.lanmevel.elmsc.home.fuelcard.presenter;

import cn.lanmevel.elmsc.home.fuelcard.RechargeOrderActivity;
import cn.lanmevel.elmsc.home.fuelcard.view.RechargeOrderListView;
import cn.lanmevel.elmsc.home.fuelcard.m.RechargeOrderListEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.GetApi;
import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

// 订单列表
public class RechargeOrderListPresenter extends BasePresenter<GetApi<RechargeOrderListEntity>, RechargeOrderListView> {
    /**
     * status is final because the anonymous callback below reads it when the response arrives.
     */
    public void getDatas(final RechargeOrderActivity.OrderStatus status, int page) {
        view.loading();
        addSubscription(model.get(view.getUrlAction(), view.getParameters(status, page), new EntityCallback<>(view.getEClass(), new ResultCallback<RechargeOrderListEntity>() {
            @Override
            public void onCompleted(RechargeOrderListEntity entity) {
                view.dismiss();
                view.onCompleted(status, entity);
            }

            @Override
            public void onError(int code, String message) {
                view.dismiss();
                view.onError(code, message);
                // After reporting the error, the view also gets onCompleted with a null entity for
                // that status, so it must accept null there.
                view.onCompleted(status, null);
            }
        })));
    }
}
