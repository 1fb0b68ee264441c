/*
 * Loads one page of consignment orders for a given tab and passes the result to the view along
 * with that tab. The view supplies the URL, the parameters built from tab and page, and the reply
 * class; success and failure each forward to the view and then call view.dismiss().
 */
package cn.lanmevel.elmsc.home.consignment.order.presenter;

import cn.lanmevel.elmsc.home.consignment.order.ConsignOrderActivity;
import cn.lanmevel.elmsc.home.consignment.order.contract.ConsignOrderListCallback;
import cn.lanmevel.elmsc.home.consignment.order.m.ConsignOrderEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.RequestApi;
import com.moselin.rmlib.mvp.presenter.ResultCallback;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

/**
 * <b>功能描述：</b>寄售订单项目
 */
public class ConsignOrderListPresenter extends BasePresenter<RequestApi, ConsignOrderListCallback>
{
    /**
     * tabType is final because both callbacks capture it; page is used only to build the
     * parameters, so its numbering is whatever getConsignOrderListParameters expects.
     */
    public void getConsignOrderList(final ConsignOrderActivity.ConsignTabType tabType, int page)
    {
        view.loading();
        addSubscription(model.get(view.getConsignOrderListUrlAction(), view.getConsignOrderListParameters(tabType, page),
                new EntityCallback<>(view.getConsignOrderListClass(), new ResultCallback<ConsignOrderEntity>()
                {

                    @Override
                    public void onCompleted(ConsignOrderEntity s)
                    {
                        view.onConsignOrderListCompleted(tabType, s);
                        view.dismiss();
                    }


                    @Override
                    public void onError(int alarmCode, String alarmMsg)
                    {
                        view.onConsignOrderListError(tabType, alarmCode, alarmMsg);
                        view.dismiss();
                    }
                })));
    }
}
