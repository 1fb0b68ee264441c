/*
 * Contract the withdrawal presenter works against. URL actions and parameters are chosen by
 * withdrawal type and by whether the call is the prepare step. Results come back through separate
 * callbacks for the card list, the prepare step and the final step.
 */
package cn.lanmevel.elmsc.mine.balance.view;

import cn.lanmevel.elmsc.mine.balance.WithdrawActivity;
import cn.lanmevel.elmsc.mine.balance.m.BankCardListEntity;
import cn.lanmevel.elmsc.mine.balance.m.WithdrawBeforeEntity;
import cn.lanmevel.elmsc.mine.balance.m.WithdrawEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

import java.util.Map;

public interface WithdrawView extends DataCallback{
    String getUrlAction(WithdrawActivity.WithdrawType type,boolean isPrepare);
    Map<String,Object> getParameters(WithdrawActivity.WithdrawType type,boolean isPrepare);
    //银行列表的
    void onCompleted(BankCardListEntity entity);
    //预提现，正式提现
    void onPrepared(WithdrawActivity.WithdrawType type, WithdrawBeforeEntity entity);
    void onCompleted(WithdrawActivity.WithdrawType type,WithdrawEntity entity);

}
