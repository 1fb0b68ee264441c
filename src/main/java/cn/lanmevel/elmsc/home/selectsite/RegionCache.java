/*
 * Keeps one RegionInfo in a static field, so it outlives any single activity and is shared by
 * every caller.
 */
package cn.lanmevel.elmsc.home.selectsite;

import cn.lanmevel.elmsc.mine.exchange.m.RegionInfo;

/**
 * 缓存已加载的省市区数据
 */
public class RegionCache {
    private static RegionInfo entity;

    public static RegionInfo getEntity() {
        return entity;
    }

    public static void setEntity(RegionInfo entity) {
        RegionCache.entity = entity;
    }
}
