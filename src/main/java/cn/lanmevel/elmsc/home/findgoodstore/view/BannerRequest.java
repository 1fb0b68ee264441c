package cn.lanmevel.elmsc.home.findgoodstore.view;

import cn.lanmevel.elmsc.home.findgoodstore.m.FdbanEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

/**
 * 查找好店的加载banner接口
 */

public interface BannerRequest extends DataCallback<FdbanEntity> {
}
