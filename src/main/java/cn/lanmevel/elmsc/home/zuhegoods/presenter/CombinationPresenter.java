/*
 * Posts the view's URL action and parameters through the model and hands the parsed CombEntity, or
 * the error code and message, back to the view. The request's subscription is registered through
 * addSubscription.
 */
package cn.lanmevel.elmsc.home.zuhegoods.presenter;

import cn.lanmevel.elmsc.home.zuhegoods.m.CombEntity;
import cn.lanmevel.elmsc.home.zuhegoods.view.CombListCallback;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

/**
 * Loads one page of combination goods; the dialog is shown only when asked for.
 */
public class CombinationPresenter extends BasePresenter<PostApi<CombEntity>, CombListCallback> {

    public void getComData(boolean showLoading) {
        // With false, no dialog is shown here. The presenter never calls dismiss, so the view's
        // callbacks have to close any dialog.
        if (showLoading) {
            view.loading();
        }
        addSubscription(model.post(view.getUrlAction(), view.getParameters(), new EntityCallback<>(view.getEClass(), new ResultCallback<CombEntity>() {
            @Override
            public void onCompleted(CombEntity entity) {
                view.onCompleted(entity);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code, msg);
            }
        })));
    }
}
