/*
 * Drives the order screens for buy-now and pick-up orders, plus a share request. Each method takes
 * the URL action, parameters and entity class from the view, passes them to the model together
 * with a callback, and registers the request through addSubscription. The outcome goes back to a
 * matching completed or error method on the view. Every method except getShareSend calls
 * view.loading first and view.dismiss on both outcomes, so the indicator clears whether the
 * request succeeds or fails. The two order-creating methods also notify mPresentCompleteListener
 * before the view.
 */
package cn.lanmevel.elmsc.home.consignment.presenter;

import cn.lanmevel.elmsc.home.consignment.m.OrderCreateEntity;
import cn.lanmevel.elmsc.home.consignment.m.OrderPickUpPreviewEntity;
import cn.lanmevel.elmsc.home.consignment.m.OrderPickUpSubmitEntity;
import cn.lanmevel.elmsc.home.consignment.m.OrderPreviewEntity;
import cn.lanmevel.elmsc.home.consignment.m.ShareSendEntity;
import cn.lanmevel.elmsc.home.consignment.view.OrderRequest;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.RequestApi;
import com.moselin.rmlib.mvp.presenter.ResultCallback;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

public class ConsignmentOrderPresenter extends BasePresenter<RequestApi,OrderRequest>{

    /**
     * 订单立即购买预订单信息
     */
    public void getOrderPreview(){
        // Loading starts before the request is sent, so the view stays busy for the whole round
        // trip. The dismiss calls in both callbacks below pair with it.
        view.loading();
        // Both previews are read with model.get, while the two creating methods send with
        // model.post.
        addSubscription(model.get(view.getOrderPreviewUrlAction(),view.getOrderPreviewParameters(),new EntityCallback<>(view.getOrderPreviewClass(),new ResultCallback<OrderPreviewEntity>() {
            @Override
            public void onCompleted(OrderPreviewEntity orderPreviewEntity) {
                view.onOrderPreviewCompleted(orderPreviewEntity);
                view.dismiss();
            }

            @Override
            public void onError(int type, String message) {
                view.onOrderPreviewError(type, message);
                view.dismiss();
            }
        })));
    }

    /**
     * 订单立即购买创建订单
     */
    public void getOrderCreate(){
        view.loading();
        addSubscription(model.post(view.getOrderCreateUrlAction(),view.getOrderCreateParameters(),new EntityCallback<>(view.getOrderCreateClass(),new ResultCallback<OrderCreateEntity>() {
            @Override
            public void onCompleted(OrderCreateEntity orderCreateEntity) {
                // The listener is notified before the view handles the entity, and the error path
                // does the same. So it learns the request finished whatever the outcome.
                mPresentCompleteListener.onComplete();
                view.onOrderCreateCompleted(orderCreateEntity);
                view.dismiss();
            }

            @Override
            public void onError(int type, String message) {
                // The same notification on failure keeps the listener in step with the success
                // path.
                mPresentCompleteListener.onComplete();
                view.onOrderCreateError(type, message);
                view.dismiss();
            }
        })));
    }

    /**
     * 提货订单预订单信息
     */
    public void getOrderPickUpPreview(int id){
        view.loading();
        // The id only reaches the view's parameter builder, and this presenter does no check on
        // its value.
        addSubscription(model.get(view.getOrderPickUpPreviewUrlAction(),view.getOrderPickUpPreviewParameters(id),new EntityCallback<>(view.getOrderPickUpPreviewClass(),new ResultCallback<OrderPickUpPreviewEntity>() {
            @Override
            public void onCompleted(OrderPickUpPreviewEntity orderPickUpPreviewEntity) {
                view.onOrderPickUpPreviewCompleted(orderPickUpPreviewEntity);
                view.dismiss();
            }

            @Override
            public void onError(int type, String message) {
                view.onOrderPickUpPreviewError(type, message);
                view.dismiss();
            }
        })));
    }

    /**
     * 提货订单创建订单
     */
    public void getOrderPickUpSubmit(){
        view.loading();
        addSubscription(model.post(view.getOrderPickUpSubmitUrlAction(),view.getOrderPickUpSubmitParameters(),new EntityCallback<>(view.getOrderPickUpSubmitClass(),new ResultCallback<OrderPickUpSubmitEntity>() {
            @Override
            public void onCompleted(OrderPickUpSubmitEntity orderPickUpSubmitEntity) {
                // As in getOrderCreate, the listener is told first on both paths, before the view
                // and before dismiss.
                mPresentCompleteListener.onComplete();
                view.onOrderPickUpSubmitCompleted(orderPickUpSubmitEntity);
                view.dismiss();
            }

            @Override
            public void onError(int type, String message) {
                mPresentCompleteListener.onComplete();
                view.onOrderPickUpSubmitError(type, message);
                view.dismiss();
            }
        })));
    }
    //分享
    public void getShareSend(){
        // No loading call comes before this request, so neither callback calls dismiss. The share
        // runs without an indicator from this presenter and cannot close one opened by another
        // method.
        addSubscription(model.get(view.getShareSendUrlAction(),view.getShareSendParameters(),new EntityCallback<>(view.getShareSendClass(),new ResultCallback<ShareSendEntity>() {
            @Override
            public void onCompleted(ShareSendEntity shareSendEntity) {
                view.onShareSendCompleted(shareSendEntity);
            }

            @Override
            public void onError(int type, String message) {
                view.onShareSendError(type, message);
            }
        })));
    }
}
