/*
 * Fixes the gift-pick list screen's data callback to the GiftReceiveEntity result type.
 */
package cn.lanmevel.elmsc.mine.exchange.giftreceive.view;

import cn.lanmevel.elmsc.mine.exchange.giftreceive.m.GiftReceiveEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

public interface GiftReceiveView extends DataCallback<GiftReceiveEntity> {
}
