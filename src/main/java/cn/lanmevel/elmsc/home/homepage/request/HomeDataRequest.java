/*
 * Declares four home-page requests: ad carousel, menu, activity list and newest system message.
 * Each request has the same five parts: request parameters, a URL path, the result class to parse
 * into, a success callback that receives the parsed entity, and an error callback that receives a
 * code and a message.
 */
package cn.lanmevel.elmsc.home.homepage.request;

import cn.lanmevel.elmsc.home.homepage.m.AdCarouselEntity;
import cn.lanmevel.elmsc.home.homepage.m.HomeActivityEntity;
import cn.lanmevel.elmsc.home.homepage.m.MenuEntity;
import cn.lanmevel.elmsc.home.homepage.m.SystemNewestEntity;

import com.moselin.rmlib.mvp.view.BaseView;

import java.util.Map;

public interface HomeDataRequest extends BaseView {
    /**
     * The generic types tie each result class to its success callback; getMenuClass returns
     * exactly the type that onMenuCompleted receives.
     */
    Map<String, Object> getAdCarouselParameters();
    String getAdCarouselUrlAction();
    void onAdCarouselCompleted(AdCarouselEntity entity);
    Class<AdCarouselEntity> getAdCarouselClass();
    void onAdCarouselError(int code, String message);

    Map<String, Object> getMenuParameters();
    String getMenuUrlAction();
    void onMenuCompleted(MenuEntity entity);
    Class<MenuEntity> getMenuClass();
    void onMenuError(int code, String message);

    Map<String, Object> getActivityParameters();
    String getActivityUrlAction();
    void onActivityCompleted(HomeActivityEntity entity);
    Class<HomeActivityEntity> getActivityClass();
    void onActivityError(int code, String message);

    Map<String, Object> getSystemNewestParameters();
    String getSystemNewestUrlAction();
    void onSystemNewestCompleted(SystemNewestEntity entity);
    Class<SystemNewestEntity> getSystemNewestClass();
    void onSystemNewestError(int code, String message);
}
