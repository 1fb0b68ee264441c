/*
 * Fetches one order's detail. It posts to the view's URL action with parameters built from the
 * order id and parses the reply into the view's entity class. The view then gets either the order
 * or the error code and message. The request is registered through addSubscription on the base
 * presenter.
 */
package cn.lanmevel.elmsc.mine.order.presenter;

import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;
import cn.lanmevel.elmsc.mine.order.m.OrderEntity;
import cn.lanmevel.elmsc.mine.order.v.OrderDetailCallback;

import com.moselin.rmlib.mvp.presenter.ResultCallback;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

/**
 * 订单详情
 */
public class OrderDetailPresenter extends BasePresenter<PostApi<OrderEntity>, OrderDetailCallback> {

    public void getOrderDetail(String orderId) {
        addSubscription(model.post(view.getUrlAction(), view.getParameters(orderId),
                new EntityCallback<>(view.getEClass(), new ResultCallback<OrderEntity>() {
                    @Override
                    public void onCompleted(OrderEntity data) {
                        view.onCompleted(data);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        view.onError(code, errorMsg);
                    }
                })));
    }
}
