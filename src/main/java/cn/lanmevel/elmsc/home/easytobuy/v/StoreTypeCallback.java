/*
 * Fixes DataCallback to StoretypeEntity so category results arrive already typed.
 */
package cn.lanmevel.elmsc.home.easytobuy.v;

import cn.lanmevel.elmsc.home.easytobuy.m.StoretypeEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

public interface StoreTypeCallback extends DataCallback<StoretypeEntity> {
}
