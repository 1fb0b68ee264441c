/*
 * View-side callback typed to receive a logistics check response through DataCallback; it declares
 * nothing more.
 */
package cn.lanmevel.elmsc.home.comfrimorder.presenter2;

import cn.lanmevel.elmsc.home.comfrimorder.m.CheckLogisticsEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

public interface CheckLogisticsCallback extends DataCallback<CheckLogisticsEntity> {
}
