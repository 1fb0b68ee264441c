package cn.lanmevel.elmsc.home.searchresult.request;

import cn.lanmevel.elmsc.home.searchresult.baen.SearchShopEntity;

import com.moselin.rmlib.net.callback.DataCallback;

/**
 * Typed callback tying the store search to SearchShopEntity responses.
 */
public interface ShopSearchRequest extends DataCallback<SearchShopEntity> {
}
