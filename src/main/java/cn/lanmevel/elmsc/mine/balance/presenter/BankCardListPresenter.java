/*
 * Runs two POSTs for a BankCardDelView: one loads the bank-card list, and the other deletes a card
 * identified by name and account. Both parse a BankCardListEntity using the view's entity class
 * and report to the same onCompleted and onError. The view therefore receives the list the same
 * way after either request.
 */
package cn.lanmevel.elmsc.mine.balance.presenter;

import cn.lanmevel.elmsc.mine.balance.m.BankCardListEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;
import cn.lanmevel.elmsc.mine.balance.view.BankCardDelView;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

public class BankCardListPresenter extends BasePresenter<PostApi<BankCardListEntity>, BankCardDelView> {

    public void getBankCardList() {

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

    public void delBankCardList(String name, String account) {

        // The delete endpoint and request body come from getDelUrlAction and getDelParameters;
        // neither call uses loading or dismiss.
        addSubscription(model.post(view.getDelUrlAction(), view.getDelParameters(name, account), new EntityCallback<>(view.getEClass(), new ResultCallback<BankCardListEntity>() {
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
