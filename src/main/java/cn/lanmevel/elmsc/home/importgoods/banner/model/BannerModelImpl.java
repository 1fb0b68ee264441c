/*
 * Issues banner requests as GET calls through RequestHelper and returns the subscription so the
 * presenter can hold it.
 */
package cn.lanmevel.elmsc.home.importgoods.banner.model;

import cn.lanmevel.elmsc.base.model.RequestHelper;
import cn.lanmevel.elmsc.mvp.EntityCallback;

import java.util.Map;

import rx.Subscription;

public class BannerModelImpl implements BannerModel {
    @Override
    public Subscription get(String uri, EntityCallback<importbanEntity> callback) {
        // The callback receives either the parsed banner entity or an error code and message.
        return  RequestHelper.getGetSubscription(uri,callback);
    }

    @Override
    public Subscription get(String uri, Map<String, Object> parameter, EntityCallback<importbanEntity> callback) {
        return null;
    }
}
