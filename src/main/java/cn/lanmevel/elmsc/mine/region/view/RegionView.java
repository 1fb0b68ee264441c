/*
 * View for region loading that adds the endpoint used by POST requests.
 */
package cn.lanmevel.elmsc.mine.region.view;

import cn.lanmevel.elmsc.mine.exchange.m.RegionInfo;

import com.moselin.rmlib.mvp.view.DataCallback;

public interface RegionView extends DataCallback<RegionInfo> {

    public String getStreetUrlAction();
}
