/*
 * Fixes the generic data callback contract to combination list entities.
 */
package cn.lanmevel.elmsc.home.zuhegoods.view;

import cn.lanmevel.elmsc.home.zuhegoods.m.CombEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

public interface CombListCallback extends DataCallback<CombEntity> {
}
