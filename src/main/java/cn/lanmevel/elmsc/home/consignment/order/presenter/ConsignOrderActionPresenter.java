/*
 * Sends the consignment order actions (cancel, re-submit, pick-up booking, payment, logistics
 * lookup, receipt confirmation, share checks, reminders and marking as retrieved) to the server
 * and hands each result back to the view. Every method follows one pattern: it calls
 * view.loading(), asks the view for the request URL, the parameters and the class to parse the
 * reply into, and registers the request with addSubscription. An EntityCallback wraps a typed
 * ResultCallback whose onCompleted or onError forwards to the matching view method and then calls
 * view.dismiss(). The class declares no fields; it works only through the view and model it
 * inherits from BasePresenter.
 */
package cn.lanmevel.elmsc.home.consignment.order.presenter;

import cn.lanmevel.elmsc.base.model.ApiResult;
import cn.lanmevel.elmsc.home.consignment.order.contract.ConsignActionCallback;
import cn.lanmevel.elmsc.home.consignment.order.m.AgainConsignEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.CanShareEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.ConfirmReceiveEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.ConsignOrderEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.OrderPaymentEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.OrderPickUpEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.QueryLogisticsEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.ReminderEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.RequestApi;
import com.moselin.rmlib.mvp.presenter.ResultCallback;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

/**
 * <b>功能描述：</b>寄售订单
 */
public class ConsignOrderActionPresenter extends BasePresenter<RequestApi, ConsignActionCallback>
{
    /**
     * dg订单取消
     */
    public void getOrderCancel(String orderNo)
    {
        // loading() is called before the view's URL and parameter getters run, and both callback
        // paths below end with dismiss(), pairing with this call.
        view.loading();
        // Cancellation goes out as a GET built from orderNo; the reply is parsed with the class
        // from getCancelClass(), which is expected to match the ConsignOrderEntity type the
        // ResultCallback declares.
        addSubscription(model.get(view.getCancelUrlAction(), view.getCancelParameters(orderNo),
                new EntityCallback<>(view.getCancelClass(), new ResultCallback<ConsignOrderEntity>()
                {
                    @Override
                    public void onCompleted(ConsignOrderEntity s)
                    {
                        // The view's completion handler runs before dismiss(), so anything it does
                        // happens before the view is told loading has ended.
                        view.onCancelCompleted(s);
                        view.dismiss();
                    }

                    @Override
                    public void onError(int alarmCode, String alarmMsg)
                    {
                        // alarmCode and alarmMsg are passed through unexamined; the view alone
                        // decides how to report the failure.
                        view.onCancelError(alarmCode, alarmMsg);
                        view.dismiss();
                    }
                })));
    }

    /**
     * 重新申报寄售
     */
    public void getAgainConsign(final int transactionid)
    {
        view.loading();
        // Re-submission is sent with model.post and keyed by an int transactionid, whereas cancel,
        // pick-up, payment and logistics take the order number string.
        addSubscription(model.post(view.getAgainConsignUrlAction(), view.getAgainConsignParameters(transactionid),
                new EntityCallback<>(view.getAgainConsignClass(), new ResultCallback<AgainConsignEntity>()
                {
                    @Override
                    public void onCompleted(AgainConsignEntity s)
                    {
                        view.onAgainConsignCompleted(s);
                        view.dismiss();
                    }

                    @Override
                    public void onError(int alarmCode, String alarmMsg)
                    {
                        view.onAgainConsignError(alarmCode, alarmMsg);
                        view.dismiss();
                    }
                })));
    }

    /**
     * 预约取货 orderNo 订单号
     */
    public void getOrderPickUp(String orderNo)
    {
        view.loading();
        // This pick-up booking is keyed by order number; PickUpPresenter books a pick-up by a
        // String transactionid and reuses the same OrderPickUpEntity reply type.
        addSubscription(model.get(view.getOrderPickUpUrlAction(), view.getOrderPickUpParameters(orderNo),
                new EntityCallback<>(view.getOrderPickUpClass(), new ResultCallback<OrderPickUpEntity>()
                {
                    @Override
                    public void onCompleted(OrderPickUpEntity s)
                    {
                        view.onOrderPickUpCompleted(s);
                        view.dismiss();
                    }

                    @Override
                    public void onError(int alarmCode, String alarmMsg)
                    {
                        view.onOrderPickUpError(alarmCode, alarmMsg);
                        view.dismiss();
                    }
                })));
    }

    /**
     * 支付
     */
    public void getPayment(String orderNo)
    {
        view.loading();
        // Payment is requested with GET, like cancel and logistics, and the parsed
        // OrderPaymentEntity is handed unchanged to onPaymentCompleted.
        addSubscription(model.get(view.getPaymentUrlAction(), view.getPaymentParameters(orderNo),
                new EntityCallback<>(view.getPaymentClass(), new ResultCallback<OrderPaymentEntity>()
                {
                    @Override
                    public void onCompleted(OrderPaymentEntity s)
                    {
                        view.onPaymentCompleted(s);
                        view.dismiss();
                    }

                    @Override
                    public void onError(int alarmCode, String alarmMsg)
                    {
                        view.onPaymentError(alarmCode, alarmMsg);
                        view.dismiss();
                    }
                })));
    }

    /**
     * 查询物流
     */
    public void getQueryLogistics(String orderNo)
    {
        view.loading();
        addSubscription(model.get(view.getQueryLogisticsUrlAction(), view.getQueryLogisticsParameters(orderNo),
                new EntityCallback<>(view.getQueryLogisticsClass(), new ResultCallback<QueryLogisticsEntity>()
                {
                    @Override
                    public void onCompleted(QueryLogisticsEntity s)
                    {
                        view.onQueryLogisticsCompleted(s);
                        view.dismiss();
                    }

                    @Override
                    public void onError(int alarmCode, String alarmMsg)
                    {
                        view.onQueryLogisticsError(alarmCode, alarmMsg);
                        view.dismiss();
                    }
                })));

    }

    /**
     * 确认收货
     */
    public void getConfirmReceive(String orderNo)
    {
        view.loading();
        // Confirming receipt uses POST, as do re-submission and marking retrieved; the remaining
        // six actions in this class use GET.
        addSubscription(model.post(view.getConfirmReceiveUrlAction(), view.getConfirmReceiveParameters(orderNo),
                new EntityCallback<>(view.getConfirmReceiveClass(), new ResultCallback<ConfirmReceiveEntity>()
                {
                    @Override
                    public void onCompleted(ConfirmReceiveEntity s)
                    {
                        view.onConfirmReceiveCompleted(s);
                        view.dismiss();
                    }

                    @Override
                    public void onError(int alarmCode, String alarmMsg)
                    {
                        view.onConfirmReceiveError(alarmCode, alarmMsg);
                        view.dismiss();
                    }
                })));
    }

    // 是否可以分享赚
    public void getCanShare(final int transactionid)
    {
        view.loading();
        // The share check is keyed by transactionid; its final modifier is not required here,
        // because neither callback reads it.
        addSubscription(model.get(view.getCanShareUrlAction(), view.getCanShareParameters(transactionid),
                new EntityCallback<>(view.getCanShareClass(), new ResultCallback<CanShareEntity>()
                {
                    @Override
                    public void onCompleted(CanShareEntity s)
                    {
                        view.onCanShareCompleted(s);
                        view.dismiss();
                    }

                    @Override
                    public void onError(int alarmCode, String alarmMsg)
                    {
                        view.onCanShareError(alarmCode, alarmMsg);
                        view.dismiss();
                    }
                })));
    }

    // 提醒分享赚
    public void getReminder(final int transactionid)
    {
        view.loading();
        // transactionid must be final (or effectively final) because the anonymous callback below
        // captures it.
        addSubscription(model.get(view.getReminderUrlAction(), view.getReminderParameters(transactionid),
                new EntityCallback<>(view.getReminderClass(), new ResultCallback<ReminderEntity>()
                {
                    @Override
                    public void onCompleted(ReminderEntity s)
                    {
                        // Unlike every other action here, the reply is returned together with the
                        // transactionid that started it, so the view can relate the result to that
                        // item without keeping its own record.
                        view.onReminderCompleted(s, transactionid);
                        view.dismiss();
                    }

                    @Override
                    public void onError(int alarmCode, String alarmMsg)
                    {
                        view.onReminderError(alarmCode, alarmMsg);
                        view.dismiss();
                    }
                })));
    }

    // 标记已取回
    public void getRetrieved(final int transactionid)
    {
        view.loading();
        // Marking as retrieved has no dedicated entity: the reply is typed as the generic
        // ApiResult, so getRetrievedClass() is expected to yield ApiResult or a subclass of it.
        addSubscription(model.post(view.getRetrievedUrlAction(), view.getRetrievedParameters(transactionid),
                new EntityCallback<>(view.getRetrievedClass(), new ResultCallback<ApiResult>()
                {
                    @Override
                    public void onCompleted(ApiResult s)
                    {
                        view.onRetrievedCompleted(s);
                        view.dismiss();
                    }

                    @Override
                    public void onError(int alarmCode, String alarmMsg)
                    {
                        view.onRetrievedError(alarmCode, alarmMsg);
                        view.dismiss();
                    }
                })));

    }
}
