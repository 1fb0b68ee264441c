/*
 * Issues the get that asks whether a pay password exists. It shows the view's progress dialog
 * first, then forwards the result or the error to the view, which is left to dismiss the dialog.
 */
package cn.lanmevel.elmsc.home.paycenter.presenter;

import cn.lanmevel.elmsc.mvp.GetApi;
import cn.lanmevel.elmsc.home.paycenter.callback.QueryPwdView;
import cn.lanmevel.elmsc.home.paycenter.m.QueryPwdEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

/**
 * 查询支付密码是否存在
 */
public class QueryPwdPresenter extends BasePresenter<GetApi<QueryPwdEntity>, QueryPwdView> {

    public void getqueryData() {
        view.loading();
        // The entity class is passed directly rather than through getEClass; for the shown view
        // both give QueryPwdEntity.
        addSubscription(model.get(view.getUrlAction(), new EntityCallback<QueryPwdEntity>(QueryPwdEntity.class, new ResultCallback<QueryPwdEntity>() {
            @Override
            public void onCompleted(QueryPwdEntity entity) {
                view.onCompleted(entity);
            }

            @Override
            public void onError(int code, String message) {
                view.onError(code, message);
            }
        })));
    }
}
