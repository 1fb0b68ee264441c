/*
 * Queries logistics data. The view's parameters are posted to its URL action, and the parsed
 * CheckLogisticsEntity or the error code and message go back to the view.
 */
package cn.lanmevel.elmsc.home.comfrimorder.presenter;

import cn.lanmevel.elmsc.home.comfrimorder.m.CheckLogisticsEntity;
import cn.lanmevel.elmsc.home.comfrimorder.presenter2.CheckLogisticsCallback;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

public class CheckLogisticsPresenter extends BasePresenter<PostApi<CheckLogisticsEntity>, CheckLogisticsCallback> {
    public void getCheckResult() {
        // Unlike the other presenters here, this one does not call view.loading() before the
        // request.
        addSubscription(model.post(view.getUrlAction(), view.getParameters(), new EntityCallback<CheckLogisticsEntity>(view.getEClass(), new ResultCallback<CheckLogisticsEntity>() {
            @Override
            public void onCompleted(CheckLogisticsEntity data) {
                view.onCompleted(data);
            }

            @Override
            public void onError(int code, String message) {
                view.onError(code, message);
            }
        })));
    }
}
