/*
 * Backs the payment result screen with two GET requests, both run under a loading indicator. One
 * loads the result details and the other asks whether sharing is allowed for a given id. Both
 * build the request from the view-supplied URL action, parameters and entity class. Each returns
 * the typed entity, or an error type and message, to the view before calling dismiss.
 */
package cn.lanmevel.elmsc.home.consignment.presenter;

import cn.lanmevel.elmsc.home.consignment.m.PanicBuyPayResultEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.CanShareEntity;
import cn.lanmevel.elmsc.home.consignment.view.OrderResultRequest;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.RequestApi;
import com.moselin.rmlib.mvp.presenter.ResultCallback;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

public class PayResultPresenter extends BasePresenter<RequestApi,OrderResultRequest>{
    //获取支付结果界面信息
    public void getPayResultData(){
        // Loading pairs with the dismiss in both callbacks. If both methods run at once, the first
        // reply calls dismiss while the other request is still pending.
        view.loading();
        addSubscription(model.get(view.getPayResultUrlAction(), view.getPayResultParameters(),new EntityCallback<PanicBuyPayResultEntity>(view.getPayResultClass(), new ResultCallback<PanicBuyPayResultEntity>() {
            @Override
            public void onCompleted(PanicBuyPayResultEntity payResultEntity) {
                view.onPayResultCompleted(payResultEntity);
                view.dismiss();
            }
            @Override
            public void onError(int type, String message) {
                view.onPayResultError(type,message);
                view.dismiss();
            }
        })));
    }
    //判断能否分享
    public void getCanShare(int id){
        view.loading();
        // The id only reaches the view's parameter builder, and no check on it happens here.
        addSubscription(model.get(view.getCanShareUrlAction(), view.getCanShareParameters(id),new EntityCallback<CanShareEntity>(view.getCanShareClass(), new ResultCallback<CanShareEntity>() {
            @Override
            public void onCompleted(CanShareEntity canShareEntity) {
                view.onCanShareCompleted(canShareEntity);
                view.dismiss();
            }

            @Override
            public void onError(int type, String message) {
                // The error is forwarded before dismiss, the same order used on success.
                view.onCanShareError(type,message);
                view.dismiss();
            }
        })));
    }
}
