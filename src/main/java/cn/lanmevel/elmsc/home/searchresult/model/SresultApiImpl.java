/*
 * Posts a product search by handing the action, parameters and callback to
 * RequestHelper.getPostSubscription and returning its Subscription, which SresultPresenter passes
 * to addSubscription.
 */
package cn.lanmevel.elmsc.home.searchresult.model;

import cn.lanmevel.elmsc.base.model.RequestHelper;
import cn.lanmevel.elmsc.home.searchresult.baen.SresultEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;

import java.util.Map;

import rx.Subscription;

public class SresultApiImpl implements SresultApi {
    @Override
    public Subscription post(String urlAction, Map<String, Object> params, EntityCallback<SresultEntity> callback) {
        return RequestHelper.getPostSubscription(urlAction, params, callback);
    }
}
