/*
 * Binds the region request to the site selection activity. It names the region action path and the
 * RegionInfo result type, and passes a loaded result to the activity's resfrshsite. It sends no
 * parameters and no street action.
 */
package cn.lanmevel.elmsc.home.selectsite.view;

import android.content.Context;

import cn.lanmevel.elmsc.base.view.ProgressCallback;
import cn.lanmevel.elmsc.home.selectsite.SelectsiteActivity;
import cn.lanmevel.elmsc.mine.region.view.RegionView;
import cn.lanmevel.elmsc.mine.exchange.m.RegionInfo;

import java.util.Map;

public class ProvinceView extends ProgressCallback implements RegionView {
    private SelectsiteActivity activity;

    public ProvinceView(SelectsiteActivity activity) {
        this.activity = activity;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public Map<String, Object> getParameters() {
        // The region request needs no parameters.
        return null;
    }

    @Override
    public void onCompleted(RegionInfo result) {
        activity.resfrshsite(result);
    }

    @Override
    public String getUrlAction() {
        return "region/all3";
    }

    @Override
    public Class<RegionInfo> getEClass() {
        return RegionInfo.class;
    }

    @Override
    public String getStreetUrlAction() {
        return null;
    }
}
