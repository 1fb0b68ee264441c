/*
 * Sends goods list requests as POST calls with the given parameters through RequestHelper and
 * returns the subscription for the presenter to hold.
 */
package cn.lanmevel.elmsc.home.importgoods.gooditem.model;

import cn.lanmevel.elmsc.base.model.RequestHelper;
import cn.lanmevel.elmsc.mvp.EntityCallback;

import java.util.Map;

import rx.Subscription;

public class ItemModelImpl implements ItemModel {
    @Override
    public Subscription post(String url, Map<String, Object> parameter, EntityCallback<importitemEntity> callback) {
        return RequestHelper.getPostSubscription(url,parameter,callback);
    }
}
