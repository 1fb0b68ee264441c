/*
 * Runs the per-order actions: confirm, cancel, remind, buy again and cancel a gift order. Each one
 * posts the view's parameters for the order id to that action's URL and parses the reply into the
 * view's entity class. Success goes to the matching view callback and any failure goes to
 * view.onError. Only confirm and cancel then ask the view to start an activity, and only when the
 * view reports it is not in the order fragment.
 */
package cn.lanmevel.elmsc.mine.order.presenter;

import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;
import cn.lanmevel.elmsc.mine.order.m.OrderDealEntity;
import cn.lanmevel.elmsc.mine.order.v.OrderDealCallback;

import com.moselin.rmlib.mvp.presenter.ResultCallback;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

/**
 * 订单操作业务层
 */
public class OrderOperatePresenter extends BasePresenter<PostApi<OrderDealEntity>, OrderDealCallback> {

    public void sureOrder(String orderId) {
        addSubscription(model.post(view.getSureAction(), view.getParameters(orderId),
                new EntityCallback<>(view.getEClass(), new ResultCallback<OrderDealEntity>() {
                    @Override
                    public void onCompleted(OrderDealEntity data) {
                        view.onSureCompleted(data);
                        // This is checked after onSureCompleted, so the view updates before any
                        // navigation; inside the order fragment nothing is started.
                        if (!view.isInOrderFragment()) {
                            StartActivity();
                        }
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        view.onError(code, errorMsg);
                    }
                })));
    }

    public void cancelOrder(String orderId) {
        addSubscription(model.post(view.getCancelAction(), view.getParameters(orderId),
                new EntityCallback<>(view.getEClass(), new ResultCallback<OrderDealEntity>() {
                    @Override
                    public void onCompleted(OrderDealEntity data) {
                        view.onCancelCompleted(data);
                        if (!view.isInOrderFragment()) {
                            // Same rule as confirm: navigation follows onCancelCompleted and is
                            // skipped inside the order fragment.
                            StartActivity();
                        }
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        view.onError(code, errorMsg);
                    }
                })));
    }

    /**
     * Remind and buy again only report their result and never start an activity.
     */
    public void remindOrder(String orderId) {
        addSubscription(model.post(view.getRemindAction(), view.getParameters(orderId),
                new EntityCallback<>(view.getEClass(), new ResultCallback<OrderDealEntity>() {
                    @Override
                    public void onCompleted(OrderDealEntity data) {
                        view.onRemindCompleted(data);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        view.onError(code, errorMsg);
                    }
                })));
    }

    public void buyAgainOrder(String orderId) {
        addSubscription(model.post(view.getBuyAgainAction(), view.getParameters(orderId),
                new EntityCallback<>(view.getEClass(), new ResultCallback<OrderDealEntity>() {
                    @Override
                    public void onCompleted(OrderDealEntity data) {
                        view.onBuyAgainCompleted(data);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        view.onError(code, errorMsg);
                    }
                })));
    }

    public void cancelGiftOrder(String orderId) {
        // Uses the same cancel URL and onCancelCompleted as cancelOrder but never starts an
        // activity, whatever isInOrderFragment returns.
        addSubscription(model.post(view.getCancelAction(), view.getParameters(orderId),
                new EntityCallback<>(view.getEClass(), new ResultCallback<OrderDealEntity>() {
                    @Override
                    public void onCompleted(OrderDealEntity data) {
                        view.onCancelCompleted(data);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        view.onError(code, errorMsg);
                    }
                })));
    }

    /**
     * Only forwards to view.startActivity; it is called from the success paths of confirm and
     * cancel.
     */
    public void StartActivity() {
        view.startActivity();
    }
}
