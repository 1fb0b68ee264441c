/*
 * Loads the two parts of the second-level activity page: the activity info and its product list.
 * Both requests take their URL action, parameters and entity class from the TowLevelRequest view
 * and report back through separate callbacks. Only the product request shows the loading
 * indicator, and it dismisses the indicator after either outcome. Neither call depends on the
 * other.
 */
package cn.lanmevel.elmsc.home.homepage.presenter;

import cn.lanmevel.elmsc.home.homepage.m.TowLevelActivityInfoEntity;
import cn.lanmevel.elmsc.home.homepage.m.TowLevelProductEntity;
import cn.lanmevel.elmsc.home.homepage.request.TowLevelRequest;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.RequestApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

public class TowLevelPresenter extends BasePresenter<RequestApi, TowLevelRequest> {

    /**
     * No loading() call here, so this request gives no indicator and reports only through
     * onActivityInfoCompleted or onActivityInfoError.
     */
    public void getActivityInfo() {
        addSubscription(model.get(
                view.getActivityInfoUrlAction(),
                view.getActivityInfoParameters(),
                new EntityCallback<>(view.getActivityInfoClass(), new ResultCallback<TowLevelActivityInfoEntity>() {
                    @Override
                    public void onCompleted(TowLevelActivityInfoEntity entity) {
                        view.onActivityInfoCompleted(entity);
                    }

                    @Override
                    public void onError(int status, String errorMsg) {
                        view.onActivityInfoError(status, errorMsg);
                    }
                })
        ));
    }

    public void getProducts() {
        // loading() runs before the request is issued, and every outcome path below ends with
        // dismiss().
        view.loading();
        addSubscription(model.get(
                view.getProductUrlAction(),
                view.getProductParameters(),
                new EntityCallback<>(view.getProductClass(), new ResultCallback<TowLevelProductEntity>() {
                    @Override
                    public void onCompleted(TowLevelProductEntity entity) {
                        // The product result, or the error, reaches the view before dismiss is
                        // called.
                        view.onProductCompleted(entity);
                        view.dismiss();
                    }

                    @Override
                    public void onError(int status, String errorMsg) {
                        view.onProductError(status, errorMsg);
                        view.dismiss();
                    }
                })
        ));
    }
}
