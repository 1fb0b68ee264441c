package cn.lanmevel.elmsc.home.searchgoods.v;

import cn.lanmevel.elmsc.home.searchgoods.bean.SearchEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

/**
 * 热搜接口
 */

public interface HotSearchCallback extends DataCallback<SearchEntity>{
}
