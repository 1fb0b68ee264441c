/*
 * Connects RegionPresenter to EditAddressActivity: it supplies the request endpoints and the
 * parent region id, and passes each loaded RegionInfo to the activity. The progress handling comes
 * from ProgressCallback.
 */
package cn.lanmevel.elmsc.mine.region.view;

import android.content.Context;

import cn.lanmevel.elmsc.base.view.ProgressCallback;
import cn.lanmevel.elmsc.mine.exchange.m.RegionInfo;
import cn.lanmevel.elmsc.mine.user.address.EditAddressActivity;

import java.util.HashMap;
import java.util.Map;

public class AddressRegionView extends ProgressCallback implements RegionView {

    private final EditAddressActivity activity;


    public AddressRegionView(EditAddressActivity context) {
        this.activity = context;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> map = new HashMap<>();
        // The parent id comes from the activity at request time, so the POST asks for children of
        // the region currently selected there.
        map.put("pid", activity.getRegionDid());
        return map;
    }


    @Override
    public void onCompleted(RegionInfo regionInfo) {
        // Results from both the full-region GET and the by-parent POST go to this same refresh
        // call.
        activity.refreshRegionInfo(regionInfo);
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
        return "region/byPar";
    }
}
