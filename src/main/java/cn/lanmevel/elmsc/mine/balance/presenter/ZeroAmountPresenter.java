/*
 * Posts a zero-amount balance request for an order amount and hands the result to the view. The
 * view supplies the URL action, builds the parameters from the amount and names the entity class
 * the reply is read as. Failures go to view.onError unchanged.
 */
package cn.lanmevel.elmsc.mine.balance.presenter;

import cn.lanmevel.elmsc.mine.balance.m.BaseResult;
import cn.lanmevel.elmsc.mine.balance.view.ZeroAmountView;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

public class ZeroAmountPresenter extends BasePresenter<PostApi<BaseResult>, ZeroAmountView> {
    public void getZeroAmountData(double orderAmount) {
        addSubscription(model.post(view.getUrlAction(), view.getParameters(orderAmount), new EntityCallback<>(view.getEClass(), new ResultCallback<BaseResult>() {
            @Override
            public void onCompleted(BaseResult data) {
                view.onCompleted(data);
            }

            @Override
            public void onError(int code, String error) {
                view.onError(code, error);
            }
        })));
    }
}
