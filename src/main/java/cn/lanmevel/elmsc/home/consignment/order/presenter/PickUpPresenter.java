/*
 * Requests a pick-up for a single transaction: view.loading(), then a GET built from the view's
 * URL and parameters, with the reply parsed into an OrderPickUpEntity for onPickUpCompleted, or
 * the code and message passed to onPickUpError, each followed by view.dismiss().
 */
package cn.lanmevel.elmsc.home.consignment.order.presenter;

import cn.lanmevel.elmsc.home.consignment.order.contract.PickUpCallback;
import cn.lanmevel.elmsc.home.consignment.order.m.OrderPickUpEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.RequestApi;
import com.moselin.rmlib.mvp.presenter.ResultCallback;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

/**
 * <b>功能描述：</b>点我上门
 */
public class PickUpPresenter extends BasePresenter<RequestApi, PickUpCallback>
{
    /**
     * 预约dg订单
     */
    public void getPickUp(String transactionid)
    {
        view.loading();
        // transactionid is a String here, unlike the int ids in ConsignOrderActionPresenter, and
        // goes to getPickUpParameters unchanged.
        addSubscription(model.get(view.getPickUpUrlAction(), view.getPickUpParameters(transactionid),
                new EntityCallback<>(view.getPickUpClass(), new ResultCallback<OrderPickUpEntity>()
                {
                    @Override
                    public void onCompleted(OrderPickUpEntity s)
                    {
                        view.onPickUpCompleted(s);
                        view.dismiss();
                    }

                    @Override
                    public void onError(int alarmCode, String alarmMsg)
                    {
                        view.onPickUpError(alarmCode, alarmMsg);
                        view.dismiss();
                    }
                })));
    }
}
