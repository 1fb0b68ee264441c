/*
 * Model contract for the gift detail list: URL and request map go in, a GiftDetialEntity reaches
 * the callback, and an rx Subscription comes back.
 */
package cn.lanmevel.elmsc.mine.exchange.giftlist.model;

import cn.lanmevel.elmsc.mvp.EntityCallback;

import com.moselin.rmlib.mvp.model.BaseModel;

import java.util.Map;

import rx.Subscription;

public interface GiftDetailApi extends BaseModel {
    Subscription getGiftDetailList(String url, Map<String, Object> request, EntityCallback<GiftDetialEntity> callback);

}
