package cn.lanmevel.elmsc.home.homebottom.model;

import cn.lanmevel.elmsc.home.homebottom.bean.HomeRecyEntity;
import cn.lanmevel.elmsc.mvp.PostApi;

/**
 * 首页最底部
 */

public interface HomeBelowModel extends PostApi<HomeRecyEntity> {
}
