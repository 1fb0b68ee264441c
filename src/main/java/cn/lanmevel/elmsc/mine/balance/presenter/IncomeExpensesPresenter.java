/*
 * Loads one page of income and expense records by POSTing the view's URL action with page, limit
 * and size parameters. It forwards the parsed entity or the error to IncomeExpensesView.
 */
package cn.lanmevel.elmsc.mine.balance.presenter;

import cn.lanmevel.elmsc.mine.balance.m.IncomeExpensesEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;
import cn.lanmevel.elmsc.mine.balance.view.IncomeExpensesView;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

public class IncomeExpensesPresenter
        extends BasePresenter<PostApi<IncomeExpensesEntity>, IncomeExpensesView> {

    /**
     * Size used when callers give only page and limit.
     */
    private final int DEFAULTSIZE = 20;

    public void getData(int page, int limit) {
        // For example, getData(2, limit) becomes getData(2, limit, 20).
        getData(page, limit, DEFAULTSIZE);
    }
    public void getData(int page, int limit, int size) {
        addSubscription(model.post(view.getUrlAction(), view.getParameters(page, limit, size),
                new EntityCallback<>(view.getEClass(), new ResultCallback<IncomeExpensesEntity>() {
                    @Override
                    public void onCompleted(IncomeExpensesEntity data) {
                        view.onCompleted(data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.onError(code, msg);
                    }
                })));
    }




}
