/*
 * Callback contract for a screen that receives a TransSubmitEntity result.
 */
package cn.lanmevel.elmsc.mine.balance.view;

import cn.lanmevel.elmsc.mine.balance.m.TransSubmitEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

public interface TransSubmitView extends DataCallback<TransSubmitEntity> {
}
