/*
 * Callback contract for the order-detail screen, typed to GiftOrderEntity responses.
 */
package cn.lanmevel.elmsc.mine.exchange.giftorder.view;

import cn.lanmevel.elmsc.mine.exchange.giftorder.m.GiftOrderEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

public interface GiftOrderView extends DataCallback<GiftOrderEntity> {
}
