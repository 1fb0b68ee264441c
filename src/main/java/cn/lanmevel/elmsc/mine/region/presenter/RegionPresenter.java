/*
 * Loads region data for a RegionView and hands results back to it. getProvince sends a GET to the
 * view's getUrlAction. postData sends a POST to getStreetUrlAction with the view's parameters.
 * Both show the view's loading state first, parse into the view's getEClass type and pass success
 * or error straight to the view. Both reach the same onCompleted, so the view cannot tell which
 * request a result came from. Each subscription is registered with addSubscription so the base
 * presenter holds it.
 */
package cn.lanmevel.elmsc.mine.region.presenter;

import cn.lanmevel.elmsc.mine.exchange.m.RegionInfo;
import cn.lanmevel.elmsc.mine.region.model.RegionModelImpl;
import cn.lanmevel.elmsc.mine.region.view.RegionView;
import cn.lanmevel.elmsc.mvp.EntityCallback;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import rx.Subscription;

public class RegionPresenter extends BasePresenter<RegionModelImpl, RegionView> {


    public void getProvince() {
        // Loading is started here, but dismissing it is left to the view's onCompleted and onError
        // handling.
        view.loading();
        Subscription subscription = model.get(view.getUrlAction(), new EntityCallback<>(view.getEClass(), new ResultCallback<RegionInfo>() {

            @Override
            public void onCompleted(RegionInfo regionInfo) {
                view.onCompleted(regionInfo);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code, msg);
            }


        }));
        addSubscription(subscription);
    }

    public void postData() {
        view.loading();
        // The parameters are read when postData is called, so the view must already hold the
        // parent region id.
        Subscription subscription = model.post(view.getStreetUrlAction(), view.getParameters(), new EntityCallback<>(view.getEClass(), new ResultCallback<RegionInfo>() {

            @Override
            public void onCompleted(RegionInfo regionInfo) {
                view.onCompleted(regionInfo);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code, msg);
            }


        }));
        addSubscription(subscription);
    }

}
