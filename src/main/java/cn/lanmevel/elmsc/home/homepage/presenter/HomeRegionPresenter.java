/*
 * Loads the four home page regions: ad carousel, menu, activity blocks and newest system message.
 * Each getter asks the HomeDataRequest view for its region's URL action, parameters and entity
 * class. It then issues model.get with an EntityCallback built from that class and registers the
 * returned value through addSubscription. Success and failure go back to the view through
 * callbacks specific to that region. No call depends on another, so they can be made in any order
 * or combination.
 */
package cn.lanmevel.elmsc.home.homepage.presenter;

import cn.lanmevel.elmsc.home.homepage.m.AdCarouselEntity;
import cn.lanmevel.elmsc.home.homepage.m.HomeActivityEntity;
import cn.lanmevel.elmsc.home.homepage.m.MenuEntity;
import cn.lanmevel.elmsc.home.homepage.m.SystemNewestEntity;
import cn.lanmevel.elmsc.home.homepage.request.HomeDataRequest;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.RequestApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

public class HomeRegionPresenter extends BasePresenter<RequestApi, HomeDataRequest> {
    public void getAdCarouse() {
        // EntityCallback uses the class supplied by the view. On success it hands a typed
        // AdCarouselEntity to the inner ResultCallback; on error it passes the status and message.
        addSubscription(model.get(
                view.getAdCarouselUrlAction(),
                view.getAdCarouselParameters(),
                new EntityCallback<>(view.getAdCarouselClass(), new ResultCallback<AdCarouselEntity>() {
                    @Override
                    public void onCompleted(AdCarouselEntity entity) {
                        view.onAdCarouselCompleted(entity);
                    }

                    @Override
                    public void onError(int status, String errorMsg) {
                        view.onAdCarouselError(status, errorMsg);
                    }
                })
        ));
    }

    public void getMenuRegion() {
        // Same pattern as getAdCarouse, using the menu accessors and callbacks of the view.
        addSubscription(model.get(
                view.getMenuUrlAction(),
                view.getMenuParameters(),
                new EntityCallback<>(view.getMenuClass(), new ResultCallback<MenuEntity>() {
                    @Override
                    public void onCompleted(MenuEntity entity) {
                        view.onMenuCompleted(entity);
                    }

                    @Override
                    public void onError(int status, String errorMsg) {
                        view.onMenuError(status, errorMsg);
                    }
                })
        ));
    }

    public void getActivityRegion() {
        // Delivers a HomeActivityEntity, the type whose nested ActivityBlock records
        // HomeGridAdapter renders.
        addSubscription(model.get(
                view.getActivityUrlAction(),
                view.getActivityParameters(),
                new EntityCallback<>(view.getActivityClass(), new ResultCallback<HomeActivityEntity>() {
                    @Override
                    public void onCompleted(HomeActivityEntity entity) {
                        view.onActivityCompleted(entity);
                    }

                    @Override
                    public void onError(int status, String errorMsg) {
                        view.onActivityError(status, errorMsg);
                    }
                })
        ));
    }

    public void getSystemMessage() {
        // None of the four region requests calls loading or dismiss on the view.
        addSubscription(model.get(
                view.getSystemNewestUrlAction(),
                view.getSystemNewestParameters(),
                new EntityCallback<>(view.getSystemNewestClass(), new ResultCallback<SystemNewestEntity>() {
                    @Override
                    public void onCompleted(SystemNewestEntity entity) {
                        view.onSystemNewestCompleted(entity);
                    }

                    @Override
                    public void onError(int status, String errorMsg) {
                        view.onSystemNewestError(status, errorMsg);
                    }
                })
        ));
    }
}
