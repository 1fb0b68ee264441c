/*
 * Callback contract for the pay card list request, typed to CardListEntity.
 */
package cn.lanmevel.elmsc.home.paycenter.callback;

import cn.lanmevel.elmsc.home.paycenter.m.CardListEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

public interface UnionCardView extends DataCallback<CardListEntity> {
}
