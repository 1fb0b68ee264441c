/*
 * Loads one page of orders for a status. It shows the view's loading state, posts the view's
 * parameters for that status and page, and parses the reply into the view's entity class. Both
 * outcomes dismiss the loading state before anything else reaches the view.
 */
package cn.lanmevel.elmsc.mine.order.presenter;

import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;
import cn.lanmevel.elmsc.mine.order.OrderActivity;
import cn.lanmevel.elmsc.mine.order.m.OrderListEntity;
import cn.lanmevel.elmsc.mine.order.v.OrderListCallback;

import com.moselin.rmlib.mvp.presenter.ResultCallback;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

/**
 * 订单列表业务
 */
public class OrderListPresenter extends BasePresenter<PostApi<OrderListEntity>, OrderListCallback> {

    /**
     * status is final so the callbacks can pass it back and tell the view which status the reply
     * belongs to.
     */
    public void getDatas(final OrderActivity.OrderStatus status,int page) {
        view.loading();
        addSubscription(model.post(view.getUrlAction(), view.getParameters(status, page),
                new EntityCallback<>(view.getEClass(), new ResultCallback<OrderListEntity>() {
                    @Override
                    public void onCompleted(OrderListEntity data) {
                        view.dismiss();
                        view.onCompleted(status, data);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        view.dismiss();
                        view.onError(code, errorMsg);
                        // On failure the view still gets onCompleted for the same status, with
                        // null data, so that handler must accept null.
                        view.onCompleted(status, null);
                    }
                })));
    }
}
