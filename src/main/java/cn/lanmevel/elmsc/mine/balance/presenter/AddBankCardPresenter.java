/*
 * Sends one POST built from the URL action, parameters and entity class supplied by a
 * BankCardListView. It passes the parsed BankCardListEntity, or the error code and message, back
 * to that view.
 */
package cn.lanmevel.elmsc.mine.balance.presenter;

import cn.lanmevel.elmsc.mine.balance.m.BankCardListEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;
import cn.lanmevel.elmsc.mine.balance.view.BankCardListView;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

public class AddBankCardPresenter extends BasePresenter<PostApi<BankCardListEntity>, BankCardListView> {

    public void addBankCard() {
        // Does not call loading or dismiss; the request is registered through addSubscription.
        addSubscription(model.post(view.getUrlAction(), view.getParameters(), new EntityCallback<>(view.getEClass(), new ResultCallback<BankCardListEntity>() {
            @Override
            public void onCompleted(BankCardListEntity bankCardListEntity) {
                view.onCompleted(bankCardListEntity);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code, msg);
            }
        })));
    }
}
