/*
 * Fixes the DataCallback result type for a store's product list to StoreEntity.
 */
package cn.lanmevel.elmsc.home.store.request;

import cn.lanmevel.elmsc.home.store.m.StoreEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

public interface StoreListSpec extends DataCallback<StoreEntity> {
}
