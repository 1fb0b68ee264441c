/*
 * Adapts CheckWebsiteActivity to the RegionView contract. It supplies the context, the request
 * parameters, two endpoint names and the result class, and it passes the parsed RegionInfo back to
 * the activity. Its only state is the activity reference. The parameter map is rebuilt on every
 * call, so each request uses the activity's current region id.
 */
package cn.lanmevel.elmsc.mine.exchange.v;

import android.content.Context;

import cn.lanmevel.elmsc.base.view.ProgressCallback;
import cn.lanmevel.elmsc.mine.region.view.RegionView;
import cn.lanmevel.elmsc.mine.exchange.CheckWebsiteActivity;
import cn.lanmevel.elmsc.mine.exchange.m.RegionInfo;

import java.util.HashMap;
import java.util.Map;

public class RegionInfoView  extends ProgressCallback implements RegionView{

    private final CheckWebsiteActivity activity;

    public RegionInfoView(CheckWebsiteActivity activity) {
        this.activity = activity;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> map = new HashMap<>();
        // The value is read from the activity on each call, so it follows the activity's latest
        // selection. It is sent under the key "pid".
        map.put("pid", activity.getRegionDid());
        return map;
    }

    @Override
    public void onCompleted(RegionInfo t) {
        // The result goes straight to the activity, which owns the screen update. This object
        // keeps no copy of it.
        activity.refreshRegionInfo(t);
    }

    @Override
    public String getUrlAction() {
        return "region/province";
    }

    @Override
    public Class<RegionInfo> getEClass() {
        return RegionInfo.class;
    }

    @Override
    public String getStreetUrlAction() {
        return "region/byPar";
    }
}
