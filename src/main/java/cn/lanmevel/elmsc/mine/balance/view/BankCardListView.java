/*
 * Callback contract for a screen that receives the bank card list.
 */
package cn.lanmevel.elmsc.mine.balance.view;

import cn.lanmevel.elmsc.mine.balance.m.BankCardListEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

public interface BankCardListView extends DataCallback<BankCardListEntity>{}
