/*
 * Drives the Alipay order request. Each method shows the view's progress dialog, posts the view's
 * parameters to the view's URL, and forwards success or failure to the view before dismissing the
 * dialog. getOrderData sends the order identifier through getParameters(order). getceshiOrderData
 * posts to an explicit base URL and uses the no-argument getParameters. Every request is
 * registered with addSubscription on the base presenter.
 */
package cn.lanmevel.elmsc.home.paycenter.presenter;

import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.home.paycenter.callback.AliPayView;
import cn.lanmevel.elmsc.home.paycenter.m.AliPayEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import java.util.Map;

/**
 * 支付宝支付接口
 */
public class AliPayPresenter extends BasePresenter<PostModel<AliPayEntity>, AliPayView> {
    // 使用测试服务器地址请求订单数据
    public void getceshiOrderData() {
        view.loading();
        // With the shown AliPayViewImpl, the no-argument getParameters returns null, so null is
        // passed as the parameter map.
        Map<String, Object> parameters = view.getParameters();
        addSubscription(
                model.post("http://test.example/api/", view.getUrlAction(), parameters, new EntityCallback<AliPayEntity>(view.getEClass(), new ResultCallback<AliPayEntity>() {
                    @Override
                    public void onCompleted(AliPayEntity entity) {
                        view.onCompleted(entity);
                        // Dismissing after the view callback closes the dialog whether or not the
                        // view's own handler already dismissed it.
                        view.dismiss();
                    }

                    @Override
                    public void onError(int code, String message) {
                        view.onError(code, message);
                        view.dismiss();
                    }
                }))
        );
    }

    public void getOrderData(String order) {
        view.loading();
        // For the shown view, the map holds the order and payApiVersion V2.
        Map<String, Object> parameters = view.getParameters(order);
        addSubscription(
                model.post(view.getUrlAction(), parameters, new EntityCallback<AliPayEntity>(view.getEClass(), new ResultCallback<AliPayEntity>() {
                    @Override
                    public void onCompleted(AliPayEntity entity) {
                        view.onCompleted(entity);
                        view.dismiss();
                    }

                    @Override
                    public void onError(int code, String message) {
                        view.onError(code, message);
                        view.dismiss();
                    }
                }))
        );
    }
}
