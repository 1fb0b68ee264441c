/*
 * Drives a recharge in two POST steps through RechargeView: prepare asks for the pre-recharge
 * data, and checkResult fetches the outcome. The view chooses the URL and parameters by the
 * prepared flag, true for the first step and false for the second.
 */
package cn.lanmevel.elmsc.mine.balance.presenter;

import cn.lanmevel.elmsc.mine.balance.m.RechargeBeforeEntity;
import cn.lanmevel.elmsc.mine.balance.m.RechargeEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;
import cn.lanmevel.elmsc.mine.balance.view.RechargeView;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

public class RechargePresenter extends BasePresenter<PostApi, RechargeView> {

    public void prepare() {
        // Parses the reply into RechargeBeforeEntity whatever entity class the view would give,
        // then hands it to onPrepared.
        addSubscription(model.post(view.getUrlAction(true), view.getParameters(true),
                new EntityCallback<>(RechargeBeforeEntity.class, new ResultCallback<RechargeBeforeEntity>() {
                    @Override
                    public void onCompleted(RechargeBeforeEntity data) {
                        view.onPrepared(data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.onError(code, msg);
                    }
                })));
    }

    public void checkResult() {
        // Parses the reply into RechargeEntity and hands it to onCompleted; neither step calls
        // loading or dismiss.
        addSubscription(model.post(view.getUrlAction(false), view.getParameters(false),
                new EntityCallback<>(RechargeEntity.class, new ResultCallback<RechargeEntity>() {
                    @Override
                    public void onCompleted(RechargeEntity data) {
                        view.onCompleted(data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.onError(code, msg);
                    }
                })));
    }
}
