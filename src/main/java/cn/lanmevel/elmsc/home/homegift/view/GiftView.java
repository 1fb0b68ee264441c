/*
 * Fixes the data callback contract to GiftEntity results for GiftPresenter.
 */
package cn.lanmevel.elmsc.home.homegift.view;

import cn.lanmevel.elmsc.home.homegift.m.GiftEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

public interface GiftView extends DataCallback<GiftEntity> {
}
