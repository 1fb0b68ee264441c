/*
 * Fixes the DataCallback result type for the store detail request to StoreTopEntity.
 */
package cn.lanmevel.elmsc.home.store.request;

import cn.lanmevel.elmsc.home.store.m.StoreTopEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

public interface StoreDetailSpec extends DataCallback<StoreTopEntity> {

}
