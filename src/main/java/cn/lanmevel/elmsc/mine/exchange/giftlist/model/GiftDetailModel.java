/*
 * Fulfils the gift detail request by handing the URL, request map and callback to RequestHelper's
 * POST helper and returning its Subscription, which the caller can unsubscribe from.
 */
package cn.lanmevel.elmsc.mine.exchange.giftlist.model;

import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.base.model.RequestHelper;

import java.util.Map;

import rx.Subscription;

public class GiftDetailModel extends RequestHelper implements GiftDetailApi {

    @Override
    public Subscription getGiftDetailList(String url, Map<String, Object> request, EntityCallback<GiftDetialEntity> callback) {
        return getPostSubscription(url,request, callback);
    }
}
