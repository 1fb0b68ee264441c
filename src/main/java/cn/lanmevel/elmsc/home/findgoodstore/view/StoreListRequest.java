package cn.lanmevel.elmsc.home.findgoodstore.view;

import cn.lanmevel.elmsc.home.findgoodstore.m.FdItemEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

/**
 * 查找好店的店铺列表
 */

public interface StoreListRequest extends DataCallback<FdItemEntity> {
}
