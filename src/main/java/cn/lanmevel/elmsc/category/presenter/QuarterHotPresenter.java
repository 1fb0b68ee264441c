/*
 * Loads the product data for a QuarterHotRequest view. getQuarterData optionally shows loading,
 * posts the view's parameters to its URL with the view's result class, and hands the
 * QuarterHotEntity or the error code and message back to the view.
 */
package cn.lanmevel.elmsc.category.presenter;

import cn.lanmevel.elmsc.category.m.QuarterHotEntity;
import cn.lanmevel.elmsc.category.view.QuarterHotRequest;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import java.util.Map;

public class QuarterHotPresenter extends BasePresenter<PostApi<QuarterHotEntity>, QuarterHotRequest> {

    public void getQuarterData(boolean isLoading) {
        if (isLoading) {
            view.loading();
        }
        // Each call reads the view's current parameters, so any values the request needs must be
        // set on the view before calling.
        Map<String, Object> parameters = view.getParameters();

        // Both outcomes are forwarded unchanged, and the subscription is handed to
        // addSubscription.
        addSubscription(model.post(view.getUrlAction(), parameters, new EntityCallback<>(view.getEClass(), new ResultCallback<QuarterHotEntity>() {
            @Override
            public void onCompleted(QuarterHotEntity quarterHotEntity) {
                view.onCompleted(quarterHotEntity);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code, msg);
            }
        })));
    }
}
