/*
 * Fixes the DataCallback result type for the store collect request to StoreCollectEntity.
 */
package cn.lanmevel.elmsc.home.store.request;

import cn.lanmevel.elmsc.home.store.m.StoreCollectEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

public interface StoreCollectSpec extends DataCallback<StoreCollectEntity> {

}
