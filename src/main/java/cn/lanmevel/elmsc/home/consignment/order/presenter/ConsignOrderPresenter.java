/*
 * Issues the consignment-order requests and routes each result back to the view. Every method asks
 * the view for the endpoint, parameters and result class, passes them to the model's get or post
 * wrapped in an EntityCallback, and registers the returned subscription with addSubscription.
 * Success goes to the view's matching Completed method, and failure goes to the matching Error
 * method with code and message. Every method except getConsignOrderDetail calls loading before the
 * request and dismiss after either outcome.
 */
package cn.lanmevel.elmsc.home.consignment.order.presenter;

import cn.lanmevel.elmsc.base.model.ApiResult;
import cn.lanmevel.elmsc.home.consignment.order.contract.ConsignOrderCallback;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.RequestApi;
import cn.lanmevel.elmsc.home.consignment.order.m.AgainConsignEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.CanShareEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.ConfirmReceiveEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.ConsignOrderDetailEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.ConsignOrderEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.OrderPaymentEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.OrderPickUpEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.QueryLogisticsEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.ReminderEntity;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

/**
 * model and view are not declared here, so they come from BasePresenter. Both are dereferenced at
 * once in every method, so they must be set before any request is made.
 */
public class ConsignOrderPresenter extends BasePresenter<RequestApi,
        ConsignOrderCallback> {

    /**
     * The only request made without loading and dismiss, so this presenter shows no progress state
     * for it.
     */
    public void getConsignOrderDetail() {
        addSubscription(model.get(view.getOrderDetailUrlAction(), view.getOrderDetailParameters(),
                new EntityCallback<>(
                        view.getOrderDetailClass(), new ResultCallback<ConsignOrderDetailEntity>() {
                    @Override
                    public void onCompleted(ConsignOrderDetailEntity entity) {
                        view.onOrderDetailCompleted(entity);
                    }

                    @Override
                    public void onError(int code, String error) {
                        view.onOrderDetailError(code, error);
                    }
                }
        )));
    }

    /**
     * orderID is final so the anonymous callbacks could capture it. Of these methods, only
     * getReminder actually reads its argument inside a callback.
     */
    public void getOrderCancel(final String orderID) {
        // loading is shown before the request is started, so a fast reply cannot dismiss it before
        // it appears.
        view.loading();
        addSubscription(model.get(view.getCancelUrlAction(), view.getCancelParameters(orderID),
                new EntityCallback<>(
                        view.getCancelClass(), new ResultCallback<ConsignOrderEntity>() {
                    @Override
                    public void onCompleted(ConsignOrderEntity entity) {
                        view.onCancelCompleted(entity);
                        // dismiss runs after the view has handled the result, and the same order
                        // holds in onError. The loading state ends whatever the outcome.
                        view.dismiss();
                    }

                    @Override
                    public void onError(int code, String error) {
                        view.onCancelError(code, error);
                        view.dismiss();
                    }
                }
        )));
    }

    /**
     * Sent with post rather than get. The id is an int here, unlike the String order ids used by
     * cancel and pick-up.
     */
    public void getAgainConsign(final int consignID) {
        view.loading();
        addSubscription(model.post(view.getAgainConsignUrlAction(), view.getAgainConsignParameters(consignID),
                new EntityCallback<>(
                        view.getAgainConsignClass(), new ResultCallback<AgainConsignEntity>() {
                    @Override
                    public void onCompleted(AgainConsignEntity entity) {
                        view.onAgainConsignCompleted(entity);
                        view.dismiss();
                    }

                    @Override
                    public void onError(int code, String error) {
                        view.onAgainConsignError(code, error);
                        view.dismiss();
                    }
                }
        )));
    }

    /**
     * Same flow as getOrderCancel, but uses the pick-up endpoint and parameters and builds an
     * OrderPickUpEntity.
     */
    public void getOrderPickUp(final String orderID) {
        view.loading();
        addSubscription(model.get(view.getOrderPickUpUrlAction(), view.getOrderPickUpParameters(orderID),
                new EntityCallback<>(
                        view.getOrderPickUpClass(), new ResultCallback<OrderPickUpEntity>() {
                    @Override
                    public void onCompleted(OrderPickUpEntity entity) {
                        view.onOrderPickUpCompleted(entity);
                        view.dismiss();
                    }

                    @Override
                    public void onError(int code, String error) {
                        view.onOrderPickUpError(code, error);
                        view.dismiss();
                    }
                }
        )));
    }

    /**
     * Builds an OrderPaymentEntity from the payment endpoint. The order id only shapes the
     * parameters.
     */
    public void getPayment(final String orderID) {
        view.loading();
        addSubscription(model.get(view.getPaymentUrlAction(), view.getPaymentParameters(orderID),
                new EntityCallback<>(
                        view.getPaymentClass(), new ResultCallback<OrderPaymentEntity>() {
                    @Override
                    public void onCompleted(OrderPaymentEntity entity) {
                        view.onPaymentCompleted(entity);
                        view.dismiss();
                    }

                    @Override
                    public void onError(int code, String error) {
                        view.onPaymentError(code, error);
                        view.dismiss();
                    }
                }
        )));
    }

    /**
     * logistics_id is used only to build the parameters. The parsed QueryLogisticsEntity is handed
     * to the view unchanged.
     */
    public void getQueryLogistics(final String logistics_id) {
        view.loading();
        addSubscription(model.get(view.getQueryLogisticsUrlAction(), view.getQueryLogisticsParameters(logistics_id),
                new EntityCallback<>(
                        view.getQueryLogisticsClass(), new ResultCallback<QueryLogisticsEntity>() {
                    @Override
                    public void onCompleted(QueryLogisticsEntity entity) {
                        view.onQueryLogisticsCompleted(entity);
                        view.dismiss();
                    }

                    @Override
                    public void onError(int code, String error) {
                        view.onQueryLogisticsError(code, error);
                        view.dismiss();
                    }
                }
        )));
    }


    /**
     * Sent with post, like getAgainConsign and getRetrieved. The remaining requests use get.
     */
    public void getConfirmReceive(final String orderID) {
        view.loading();
        addSubscription(model.post(view.getConfirmReceiveUrlAction(), view.getConfirmReceiveParameters(orderID),
                new EntityCallback<>(
                        view.getConfirmReceiveClass(), new ResultCallback<ConfirmReceiveEntity>() {
                    @Override
                    public void onCompleted(ConfirmReceiveEntity entity) {
                        view.onConfirmReceiveCompleted(entity);
                        view.dismiss();
                    }

                    @Override
                    public void onError(int code, String error) {
                        view.onConfirmReceiveError(code, error);
                        view.dismiss();
                    }
                }
        )));
    }


    /**
     * Takes an int consignment id, and the view decides from the CanShareEntity what to do.
     */
    public void getCanShare(final int consignmentID) {
        view.loading();
        addSubscription(model.get(view.getCanShareUrlAction(), view.getCanShareParameters(consignmentID),
                new EntityCallback<>(
                        view.getCanShareClass(), new ResultCallback<CanShareEntity>() {
                    @Override
                    public void onCompleted(CanShareEntity entity) {
                        view.onCanShareCompleted(entity);
                        view.dismiss();
                    }

                    @Override
                    public void onError(int code, String error) {
                        view.onCanShareError(code, error);
                        view.dismiss();
                    }
                }
        )));
    }
    /**
     * The consignment id is passed back along with the result, so the view can tell which
     * consignment the reply belongs to without keeping its own record.
     */
    public void getReminder(final int consignmentID) {
        view.loading();
        addSubscription(model.get(view.getReminderUrlAction(), view.getReminderParameters(consignmentID),
                new EntityCallback<>(
                        view.getReminderClass(), new ResultCallback<ReminderEntity>() {
                    @Override
                    public void onCompleted(ReminderEntity entity) {
                        // consignmentID is read here, long after getReminder returned, which is
                        // why the parameter must be final or effectively final.
                        view.onReminderCompleted(entity,consignmentID);
                        view.dismiss();
                    }

                    @Override
                    public void onError(int code, String error) {
                        view.onReminderError(code, error);
                        view.dismiss();
                    }
                }
        )));
    }

    /**
     * The result class is ApiResult rather than a dedicated entity, so the view receives only that
     * type's fields.
     */
    public void getRetrieved(final int consignmentID) {
        view.loading();
        // Posted, and the request is registered through addSubscription like every other call in
        // this presenter.
        addSubscription(model.post(view.getRetrievedUrlAction(), view.getRetrievedParameters(consignmentID),
                new EntityCallback<>(
                        view.getRetrievedClass(), new ResultCallback<ApiResult>() {
                    @Override
                    public void onCompleted(ApiResult entity) {
                        view.onRetrievedCompleted(entity);
                        view.dismiss();
                    }

                    @Override
                    public void onError(int code, String error) {
                        view.onRetrievedError(code, error);
                        view.dismiss();
                    }
                }
        )));
    }

}
