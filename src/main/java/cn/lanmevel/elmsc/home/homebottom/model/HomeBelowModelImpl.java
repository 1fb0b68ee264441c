/*
 * Sends the bottom-list request by passing the url, parameters and callback straight to
 * RequestHelper.getPostSubscription, and returns its Subscription so the caller can track or
 * unsubscribe it.
 */
package cn.lanmevel.elmsc.home.homebottom.model;

import cn.lanmevel.elmsc.base.model.RequestHelper;
import cn.lanmevel.elmsc.home.homebottom.bean.HomeRecyEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;

import java.util.Map;

import rx.Subscription;

public class HomeBelowModelImpl implements HomeBelowModel{
    @Override
    public Subscription post(String url, Map<String, Object> parameters, EntityCallback<HomeRecyEntity> callback) {
        return RequestHelper.getPostSubscription(url,parameters,callback);
    }
}
