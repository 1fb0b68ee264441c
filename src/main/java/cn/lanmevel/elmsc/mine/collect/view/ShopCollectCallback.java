package cn.lanmevel.elmsc.mine.collect.view;

import cn.lanmevel.elmsc.mine.collect.m.ShopCollectEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

/**
 * 收藏店铺的Callback
 */
public interface ShopCollectCallback extends DataCallback<ShopCollectEntity> {
}
