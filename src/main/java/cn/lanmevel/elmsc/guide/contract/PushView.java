/*
 * Push view contract that receives a parsed PushEntity through DataCallback.
 */
package cn.lanmevel.elmsc.guide.contract;

import cn.lanmevel.elmsc.guide.m.PushEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

public interface PushView extends DataCallback<PushEntity> {
}
