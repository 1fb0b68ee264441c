/*
 * Callback contract for a screen that receives a TransConfirmEntity result.
 */
package cn.lanmevel.elmsc.mine.balance.view;

import cn.lanmevel.elmsc.mine.balance.m.TransConfirmEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

public interface TransConfirmView extends DataCallback<TransConfirmEntity>{
}
