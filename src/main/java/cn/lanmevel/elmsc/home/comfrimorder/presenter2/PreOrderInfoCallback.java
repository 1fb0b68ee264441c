/*
 * Callback typed to receive the pre-order price breakdown through DataCallback; it declares
 * nothing further.
 */
package cn.lanmevel.elmsc.home.comfrimorder.presenter2;

import cn.lanmevel.elmsc.home.comfrimorder.m.PreOrderInfoEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

public interface PreOrderInfoCallback extends DataCallback<PreOrderInfoEntity> {

}
