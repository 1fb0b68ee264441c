package cn.lanmevel.elmsc.mine.collect.view;

import cn.lanmevel.elmsc.mine.collect.m.GoodsCollectEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

/**
 * 收藏商品的Callback
 */
public interface GoodsCollectCallback extends DataCallback<GoodsCollectEntity> {
}
