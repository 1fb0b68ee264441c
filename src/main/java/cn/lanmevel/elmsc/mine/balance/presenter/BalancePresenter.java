/*
 * Fetches the balance with one POST built from BalanceView's URL action, parameters and entity
 * class, and shows the view's loading state while the request runs.
 */
package cn.lanmevel.elmsc.mine.balance.presenter;

import cn.lanmevel.elmsc.mine.balance.m.BalanceEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;
import cn.lanmevel.elmsc.mine.balance.view.BalanceView;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

public class BalancePresenter extends BasePresenter<PostApi<BalanceEntity>, BalanceView> {

    public void getBalanceValue() {
        // Loading starts before the request, and both callbacks call dismiss only after the view
        // has handled the result or error.
        view.loading();

        addSubscription(model.post(view.getUrlAction(), view.getParameters(), new EntityCallback<>(view.getEClass(), new ResultCallback<BalanceEntity>() {
            @Override
            public void onCompleted(BalanceEntity balanceEntity) {
                view.onCompleted(balanceEntity);
                view.dismiss();
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code, msg);
                view.dismiss();
            }

        })));
    }
}
