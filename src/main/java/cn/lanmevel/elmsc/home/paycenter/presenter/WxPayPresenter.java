/*
 * Requests a WeChat Pay order for one order identifier. It shows the view's progress dialog, posts
 * getParameters(order) to getUrlAction, and forwards the response or error to the view before
 * dismissing the dialog. The request is registered with addSubscription on the base presenter.
 */
package cn.lanmevel.elmsc.home.paycenter.presenter;

import cn.lanmevel.elmsc.mvp.PostApi;
import cn.lanmevel.elmsc.home.paycenter.callback.WxPayView;
import cn.lanmevel.elmsc.home.paycenter.dialog.WxPayentity;
import cn.lanmevel.elmsc.mvp.EntityCallback;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import java.util.Map;

public class WxPayPresenter extends BasePresenter<PostApi<WxPayentity>, WxPayView> {

    public void getOrderData(String order) {
        view.loading();
        // For the shown WxPayViewImpl, the map holds the order and payApiVersion V2.
        Map<String, Object> parameters = view.getParameters(order);
        addSubscription(
                model.post(view.getUrlAction(), parameters, new EntityCallback<>(view.getEClass(), new ResultCallback<WxPayentity>() {
                    @Override
                    public void onCompleted(WxPayentity payentity) {
                        view.onCompleted(payentity);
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
