/*
 * Region model that sends POST requests through the inherited PostModel and adds GET requests for
 * RegionInfo. Only the GET overload without parameters sends a request.
 */
package cn.lanmevel.elmsc.mine.region.model;

import cn.lanmevel.elmsc.mine.exchange.m.RegionInfo;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.GetApi;
import cn.lanmevel.elmsc.b.model.PostModel;

import java.util.Map;

import rx.Subscription;

public class RegionModelImpl extends PostModel<RegionInfo> implements GetApi<RegionInfo>, RegionModel {

    @Override
    public Subscription get(String action, EntityCallback<RegionInfo> callback) {
        // The GET subscription comes from PostModel, with the parsed RegionInfo or the error
        // reported through the callback.
        return getGetSubscription(action, callback);
    }

    @Override
    public Subscription get(String action, Map<String, Object> parameters, EntityCallback<RegionInfo> callback) {
        return null;
    }
}
