/*
 * Region model that takes over the POST contract for RegionInfo results.
 */
package cn.lanmevel.elmsc.mine.region.model;

import cn.lanmevel.elmsc.mine.exchange.m.RegionInfo;
import cn.lanmevel.elmsc.mvp.PostApi;

public interface RegionModel extends PostApi<RegionInfo> {
}
