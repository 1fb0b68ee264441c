/*
 * Declares the view side of the consignment order screens as groups of hooks, one group for each
 * server operation. The operations are order detail, cancel, order again, pick up, payment,
 * logistics query, confirm receipt, share check, retrieval commit and reminder. Each group
 * supplies a parameter map built from the id it is given, a relative request path and a Class
 * object that matches its result type. Each group then receives either a typed result or an error
 * code with a message. The interface extends BaseView, from which implementers also take loading,
 * dismiss, getContext and onError.
 */
package cn.lanmevel.elmsc.home.consignment.order.contract;

import cn.lanmevel.elmsc.base.model.ApiResult;
import cn.lanmevel.elmsc.home.consignment.order.m.AgainConsignEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.CanShareEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.ConfirmReceiveEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.ConsignOrderDetailEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.ConsignOrderEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.OrderPaymentEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.OrderPickUpEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.QueryLogisticsEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.ReminderEntity;
import com.moselin.rmlib.mvp.view.BaseView;

import java.util.Map;

public interface ConsignOrderCallback extends BaseView {
    /**
     * Order detail is the only group whose parameter hook takes no argument, so an implementation
     * has to find the order id by itself; every other group receives its id or code as an
     * argument.
     */
    Map<String, Object> getOrderDetailParameters();

    String getOrderDetailUrlAction();

    void onOrderDetailCompleted(ConsignOrderDetailEntity result);

    /**
     * Returns the same class that onOrderDetailCompleted receives; each group pairs its Class
     * getter with its completed hook this way.
     */
    Class<ConsignOrderDetailEntity> getOrderDetailClass();

    void onOrderDetailError(int requestCode, String message);

    /**
     * Cancel, pick up, payment, logistics and confirm receipt are keyed by a pick-up order code
     * string, while order again and share check take an int order detail id.
     */
    Map<String, Object> getCancelParameters(String pickUpOrderCode);

    String getCancelUrlAction();

    void onCancelCompleted(ConsignOrderEntity result);

    Class<ConsignOrderEntity> getCancelClass();

    void onCancelError(int requestCode, String message);

    Map<String, Object> getAgainConsignParameters(int orderDetailId);

    String getAgainConsignUrlAction();

    void onAgainConsignCompleted(AgainConsignEntity result);

    Class<AgainConsignEntity> getAgainConsignClass();

    void onAgainConsignError(int requestCode, String message);

    Map<String, Object> getOrderPickUpParameters(String pickUpOrderCode);

    String getOrderPickUpUrlAction();

    void onOrderPickUpCompleted(OrderPickUpEntity result);

    Class<OrderPickUpEntity> getOrderPickUpClass();

    void onOrderPickUpError(int requestCode, String message);

    Map<String, Object> getPaymentParameters(String pickUpOrderCode);

    String getPaymentUrlAction();

    void onPaymentCompleted(OrderPaymentEntity result);

    Class<OrderPaymentEntity> getPaymentClass();

    void onPaymentError(int requestCode, String message);

    Map<String, Object> getQueryLogisticsParameters(String pickUpOrderCode);

    String getQueryLogisticsUrlAction();

    void onQueryLogisticsCompleted(QueryLogisticsEntity result);

    Class<QueryLogisticsEntity> getQueryLogisticsClass();

    void onQueryLogisticsError(int requestCode, String message);

    Map<String, Object> getConfirmReceiveParameters(String pickUpOrderCode);

    String getConfirmReceiveUrlAction();

    void onConfirmReceiveCompleted(ConfirmReceiveEntity result);

    Class<ConfirmReceiveEntity> getConfirmReceiveClass();

    void onConfirmReceiveError(int requestCode, String message);

    Map<String, Object> getCanShareParameters(int orderDetailId);

    String getCanShareUrlAction();

    void onCanShareCompleted(CanShareEntity result);

    Class<CanShareEntity> getCanShareClass();

    void onCanShareError(int requestCode, String message);

    /**
     * Retrieval and reminder take a detail id rather than an order detail id.
     */
    Map<String, Object> getRetrievedParameters(int detailId);

    String getRetrievedUrlAction();

    /**
     * Retrieval has no entity of its own and gets the plain ApiResult.
     */
    void onRetrievedCompleted(ApiResult result);

    Class<ApiResult> getRetrievedClass();

    void onRetrievedError(int requestCode, String message);

    Map<String, Object> getReminderParameters(int detailId);

    String getReminderUrlAction();

    /**
     * Unlike every other completed hook, this one also receives a detail id with the result, so
     * the receiver can match the reminder result to a single item.
     */
    void onReminderCompleted(ReminderEntity result, int detailId);

    Class<ReminderEntity> getReminderClass();

    void onReminderError(int requestCode, String message);

}
