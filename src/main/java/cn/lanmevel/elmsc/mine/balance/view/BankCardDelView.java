/*
 * Bank card list callback that also supplies the URL action and parameters for deleting a card by
 * name and number.
 */
package cn.lanmevel.elmsc.mine.balance.view;

import cn.lanmevel.elmsc.mine.balance.m.BankCardListEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

import java.util.Map;

public interface BankCardDelView extends DataCallback<BankCardListEntity>{
    String getDelUrlAction();
    Map<String, Object> getDelParameters(String name, String bankCardNumber);
}
