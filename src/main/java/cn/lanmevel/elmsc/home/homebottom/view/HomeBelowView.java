package cn.lanmevel.elmsc.home.homebottom.view;

import cn.lanmevel.elmsc.home.homebottom.bean.HomeRecyEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

/**
 * 首页最底部
 */

public interface HomeBelowView extends DataCallback<HomeRecyEntity> {
}
