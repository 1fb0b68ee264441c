/*
 * Submits the purchase by posting the view's parameters to the view's address, and parses the
 * reply into the entity class the view names. The loading indicator is shown before the request.
 * In both callbacks it is dismissed before the reply, or the error code and message, reach the
 * view.
 */
package cn.lanmevel.elmsc.home.fuelcard.presenter;

import cn.lanmevel.elmsc.home.fuelcard.m.FuelCardRechargeSubmitEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;
import com.moselin.rmlib.mvp.view.DataCallback;

/**
 * 提交购买信息
 */
public class SubmitPresenter extends BasePresenter<PostApi<FuelCardRechargeSubmitEntity>, DataCallback<FuelCardRechargeSubmitEntity>> {
    public void submit() {
        view.loading();
        addSubscription(model.post(view.getUrlAction(), view.getParameters(), new EntityCallback<FuelCardRechargeSubmitEntity>(view
                .getEClass(), new ResultCallback<FuelCardRechargeSubmitEntity>() {
            @Override
            public void onCompleted(FuelCardRechargeSubmitEntity datas) {
                view.dismiss();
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
