/*
 * Supplies the home page's four requests with fixed URL paths and no parameters. Each parsed
 * result is forwarded to the HomeFragment given to the constructor. All four error callbacks have
 * empty bodies, so only successful results reach the fragment.
 */
package cn.lanmevel.elmsc.home.homepage.request;

import cn.lanmevel.elmsc.home.homepage.m.AdCarouselEntity;
import cn.lanmevel.elmsc.home.homepage.m.HomeActivityEntity;
import cn.lanmevel.elmsc.home.homepage.m.MenuEntity;
import cn.lanmevel.elmsc.home.homepage.m.SystemNewestEntity;
import cn.lanmevel.elmsc.main.fragment.HomeFragment;

import java.util.Map;

public class HomeDataRequestImpl implements HomeDataRequest {
    /**
     * Receives every successful result, so it must be non-null before any completion callback
     * runs.
     */
    private HomeFragment mContent;

    public HomeDataRequestImpl(HomeFragment content) {
        mContent = content;
    }

    @Override
    public Map<String, Object> getAdCarouselParameters() {
        // Returns null rather than an empty map, so whoever builds the request must accept null
        // parameters. The menu, activity and newest-message requests do the same.
        return null;
    }

    @Override
    public String getAdCarouselUrlAction() {
        return "/api/ad/v1/buyer/homeAdCarousel";
    }

    @Override
    public void onAdCarouselCompleted(AdCarouselEntity entity) {
        // Carousel and menu results go to the fragment's refresh methods; activity and
        // newest-message results go to fragment callbacks with the same names.
        mContent.refreshAdCarouse(entity);
    }

    @Override
    public Class<AdCarouselEntity> getAdCarouselClass() {
        return AdCarouselEntity.class;
    }

    @Override
    public void onAdCarouselError(int code, String message) {

    }

    @Override
    public Map<String, Object> getMenuParameters() {
        return null;
    }

    @Override
    public String getMenuUrlAction() {
        return "/api/optimization/menu/list";
    }

    @Override
    public void onMenuCompleted(MenuEntity entity) {
        mContent.refreshMenuGrid(entity);
    }

    @Override
    public Class<MenuEntity> getMenuClass() {
        return MenuEntity.class;
    }

    @Override
    public void onMenuError(int code, String message) {

    }

    @Override
    public Map<String, Object> getActivityParameters() {
        return null;
    }

    @Override
    public String getActivityUrlAction() {
        return "/api/optimization/activity/list";
    }

    @Override
    public void onActivityCompleted(HomeActivityEntity entity) {
        mContent.onActivityCompleted(entity);
    }

    @Override
    public Class<HomeActivityEntity> getActivityClass() {
        return HomeActivityEntity.class;
    }

    @Override
    public void onActivityError(int code, String message) {

    }

    @Override
    public Map<String, Object> getSystemNewestParameters() {
        return null;
    }

    @Override
    public String getSystemNewestUrlAction() {
        return "/api/optimization/message/system/newest";
    }

    @Override
    public void onSystemNewestCompleted(SystemNewestEntity entity) {
        mContent.onSystemNewestCompleted(entity);
    }

    @Override
    public Class<SystemNewestEntity> getSystemNewestClass() {
        return SystemNewestEntity.class;
    }

    @Override
    public void onSystemNewestError(int code, String message) {

    }
}
