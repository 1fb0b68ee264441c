/*
 * Cancels or deletes a recharge order by posting the order number and type, either directly or
 * after a confirmation dialog. Each request shows a loading indicator. On success it dismisses the
 * indicator, shows a toast, sends an Apollo tag and passes the result to the view. On error it
 * only dismisses the indicator and forwards the code and message. Cancel and delete differ only in
 * the index given to view.getUrlAction, the toast text and the tag.
 */
package cn.lanmevel.elmsc.home.fuelcard.presenter;

import cn.lanmevel.elmsc.home.fuelcard.view.OrderDealView;
import cn.lanmevel.elmsc.home.fuelcard.m.RechargeOrderDealEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.dialog.NormalDialog;
import cn.lanmevel.elmsc.widget.dialog.OnDialogButtonClick;

import com.lorsalix.apllo.Apollo;
import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

/**
 * 处理订单的Presenter
 */
public class OrderDealPresenter extends BasePresenter<PostApi<RechargeOrderDealEntity>, OrderDealView> {
    //用于取消订单的对话框
    public void cancelOrderWithDialog(final String orderNo, final int type) {
        // The dialog ignores the back key and taps outside, so the user has to pick a button. Only
        // the right button sends the cancel request; the left button's handler does nothing.
        final NormalDialog dialog = new NormalDialog(view.getContext());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMsg("好货不等人，想好再做决定");
        dialog.setLeftText("考虑一下");
        dialog.setRightText("去意已决");
        dialog.setButtonClick(new OnDialogButtonClick() {
            @Override
            public void onLeftButtonClick() {

            }

            @Override
            public void onRightButtonClick() {
                cancelOrder(orderNo, type);
            }
        });
        dialog.show();
    }

    public void cancelOrder(String orderNo, final int type) {
        view.loading();
        // Index 0 picks the address for cancelling, and the view builds the request parameters
        // from the order number and type.
        addSubscription(model.post(view.getUrlAction(0), view.getParameters(orderNo, type), new EntityCallback<RechargeOrderDealEntity>(view.getEClass(), new ResultCallback<RechargeOrderDealEntity>() {
            @Override
            public void onCompleted(RechargeOrderDealEntity datas) {
                view.dismiss();
                ToastUtils.showShort(view.getContext(), "订单取消成功");
                // This tag is sent only on success and never after an error.
                Apollo.get().send("recharge_order_cancel");
                view.onCompleted(datas);
            }

            @Override
            public void onError(int code, String msg) {
                view.dismiss();
                view.onError(code, msg);
            }
        })));
    }

    //用于删除订单的对话框
    public void deleteOrderWithDialog(final String orderNo, final int type) {
        // Uses the same non-dismissable setup as the cancel dialog, and only the right button
        // calls deleteOrder.
        final NormalDialog dialog = new NormalDialog(view.getContext());
        dialog.setMsg("是否确认删除订单");
        dialog.setLeftText("取消");
        dialog.setRightText("确定");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setButtonClick(new OnDialogButtonClick() {
            @Override
            public void onLeftButtonClick() {

            }

            @Override
            public void onRightButtonClick() {
                deleteOrder(orderNo, type);
            }
        });
        dialog.show();
    }

    public void deleteOrder(String orderNo, final int type) {
        view.loading();
        // Index 1 picks the address for deleting; the rest of the request matches cancelOrder.
        addSubscription(model.post(view.getUrlAction(1), view.getParameters(orderNo, type), new EntityCallback<RechargeOrderDealEntity>(view.getEClass(), new ResultCallback<RechargeOrderDealEntity>() {
            @Override
            public void onCompleted(RechargeOrderDealEntity datas) {
                view.dismiss();
                ToastUtils.showShort(view.getContext(), "订单删除成功");
                // This tag is sent only on success and never after an error.
                Apollo.get().send("recharge_order_delete");
                view.onCompleted(datas);
            }

            @Override
            public void onError(int code, String msg) {
                view.dismiss();
                view.onError(code, msg);
            }
        })));

    }
}
