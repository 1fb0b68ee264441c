/*
 * Drives the withdrawal screen's network calls. It loads the bank card list, then runs withdrawals
 * to Alipay or to a bank card in two steps: a prepare request followed by the final request. Each
 * method asks the view for the URL action and parameters, posts them through the model, and passes
 * the result to addSubscription. Every success goes back to the view tagged with the withdrawal
 * type it concerns, and every failure goes to view.onError with the code and message unchanged.
 * Nothing here makes a prepare call come before its final call; that order is left to the caller.
 */
package cn.lanmevel.elmsc.mine.balance.presenter;

import cn.lanmevel.elmsc.mine.balance.WithdrawActivity;
import cn.lanmevel.elmsc.mine.balance.m.BankCardListEntity;
import cn.lanmevel.elmsc.mine.balance.m.WithdrawBeforeEntity;
import cn.lanmevel.elmsc.mine.balance.m.WithdrawEntity;
import cn.lanmevel.elmsc.mine.balance.view.WithdrawView;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

public class WithdrawPresenter extends BasePresenter<PostApi, WithdrawView> {
    /**
     * Unlike the withdrawal steps, this uses the view's no-argument URL action and parameters, and
     * it expects the reply as a BankCardListEntity.
     */
    public void getBankCardList() {
        addSubscription(model.post(view.getUrlAction(), view.getParameters(), new EntityCallback<>(BankCardListEntity.class,new ResultCallback<BankCardListEntity>() {
            @Override
            public void onCompleted(BankCardListEntity data) {
                view.onCompleted(data);
            }

            @Override
            public void onError(int code, String error) {
                view.onError(code, error);
            }
        })));
    }

    /**
     * Prepare step for Alipay: isPrepare is true for both the URL and the parameters, and the
     * WithdrawBeforeEntity reply is passed to onPrepared tagged alipay.
     */
    public void prepareToAlipay() {
        addSubscription(model.post(view.getUrlAction(WithdrawActivity.WithdrawType.alipay, true), view.getParameters(WithdrawActivity.WithdrawType.alipay, true),
                new EntityCallback<>(WithdrawBeforeEntity.class, new ResultCallback<WithdrawBeforeEntity>() {
            @Override
            public void onCompleted(WithdrawBeforeEntity data) {
                view.onPrepared(WithdrawActivity.WithdrawType.alipay, data);
            }

            @Override
            public void onError(int code, String error) {
                view.onError(code, error);
            }
        })));
    }

    /**
     * Final Alipay step: the same type with isPrepare false selects the withdrawal request itself,
     * and its WithdrawEntity reply goes to the typed onCompleted.
     */
    public void toAlipay() {
        addSubscription(model.post(view.getUrlAction(WithdrawActivity.WithdrawType.alipay, false), view.getParameters(WithdrawActivity.WithdrawType.alipay, false), new EntityCallback<>(WithdrawEntity.class, new ResultCallback<WithdrawEntity>() {
            @Override
            public void onCompleted(WithdrawEntity data) {
                view.onCompleted(WithdrawActivity.WithdrawType.alipay, data);
            }

            @Override
            public void onError(int code, String error) {
                view.onError(code, error);
            }
        })));
    }

    /**
     * Same two-step pattern as the Alipay pair, with the bankcard type passed to every view call
     * and callback.
     */
    public void prepareToBankCard() {
        addSubscription(model.post(view.getUrlAction(WithdrawActivity.WithdrawType.bankcard, true), view.getParameters(WithdrawActivity.WithdrawType.bankcard, true),
                new EntityCallback<>(WithdrawBeforeEntity.class, new ResultCallback<WithdrawBeforeEntity>() {
                    @Override
                    public void onCompleted(WithdrawBeforeEntity data) {
                        view.onPrepared(WithdrawActivity.WithdrawType.bankcard, data);
                    }

                    @Override
                    public void onError(int code, String error) {
                        view.onError(code, error);
                    }
                })));
    }

    public void toBankCard() {
        addSubscription(model.post(view.getUrlAction(WithdrawActivity.WithdrawType.bankcard, false), view.getParameters(WithdrawActivity.WithdrawType.bankcard, false), new EntityCallback<>(WithdrawEntity.class, new ResultCallback<WithdrawEntity>() {
            @Override
            public void onCompleted(WithdrawEntity data) {
                view.onCompleted(WithdrawActivity.WithdrawType.bankcard, data);
            }

            @Override
            public void onError(int code, String error) {
                view.onError(code, error);
            }
        })));
    }
}
