/*
 * Binds DataCallback to SearchShopEntity, so store search callbacks get a typed page of stores.
 */
package cn.lanmevel.elmsc.home.searchresult.request;

import cn.lanmevel.elmsc.home.searchresult.baen.SearchShopEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

public interface ShopSearchRequest extends DataCallback<SearchShopEntity> {
}
