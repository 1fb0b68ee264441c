/*
 * Callback contract for a screen that receives balance data as a BalanceEntity.
 */
package cn.lanmevel.elmsc.mine.balance.view;

import cn.lanmevel.elmsc.mine.balance.m.BalanceEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

public interface BalanceView extends DataCallback<BalanceEntity> {}
