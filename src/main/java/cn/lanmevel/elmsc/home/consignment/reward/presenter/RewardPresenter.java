/*
 * Runs the two reward requests, a GET for a page of bonuses and a POST to receive one bonus, and
 * hands each parsed result or error back to RewardView. Each request takes its URL, parameters and
 * result class from the view. It shows the progress indicator first and dismisses it after the
 * view callback on both the success and the error path.
 */
package cn.lanmevel.elmsc.home.consignment.reward.presenter;

import cn.lanmevel.elmsc.mvp.RequestApi;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.home.consignment.reward.view.RewardView;
import cn.lanmevel.elmsc.home.consignment.reward.m.RewardListEntity;
import cn.lanmevel.elmsc.home.consignment.reward.m.RewardReceiveEntity;
import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

public class RewardPresenter extends BasePresenter<RequestApi, RewardView> {
    public void getRewardList() {
        view.loading();
        addSubscription(model.get(view.getRewardListUrlAction(), view.getRewardListParameters(), new EntityCallback<RewardListEntity>(view.getRewardListClass(), new ResultCallback<RewardListEntity>() {
            @Override
            public void onCompleted(RewardListEntity data) {
                view.onRewardListCompleted(data);
                view.dismiss();
            }

            @Override
            public void onError(int errorId, String error) {
                view.onRewardListError(errorId, error);
                view.dismiss();
            }
        })));
    }

    /**
     * bonusId is passed through to getRewardReceiveParameters. With RewardViewImpl, 42 becomes the
     * parameters {bonusId=42}.
     */
    public void getRewardReceive(int bonusId) {
        view.loading();
        addSubscription(model.post(view.getRewardReceiveUrlAction(), view.getRewardReceiveParameters(bonusId), new EntityCallback<RewardReceiveEntity>(view.getRewardReceiveClass(), new ResultCallback<RewardReceiveEntity>() {
            @Override
            public void onCompleted(RewardReceiveEntity data) {
                view.onRewardReceiveCompleted(data);
                view.dismiss();
            }

            @Override
            public void onError(int errorId, String error) {
                view.onRewardReceiveError(errorId, error);
                view.dismiss();
            }
        })));
    }
}
