/*
 * Fetches the reward list through the RequestApi model and relays the outcome to the
 * RewardListView.
 */
package cn.lanmevel.elmsc.main.presenter;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.RequestApi;
import cn.lanmevel.elmsc.home.consignment.reward.m.RewardListEntity;
import cn.lanmevel.elmsc.main.callback.RewardListView;

public class RewardListPresenter extends BasePresenter<RequestApi, RewardListView> {

    public void getRewardList() {
        // The URL, parameters and result class all come from the view, so RewardListViewImpl's
        // fixed page 1 with size 20 defines what is fetched; the request is registered through
        // addSubscription.
        addSubscription(model.get(view.getRewardListUrlAction(),view.getRewardListParameters(),new EntityCallback<>(view.getRewardListClass(),new ResultCallback<RewardListEntity>(){

            @Override
            public void onCompleted(RewardListEntity entity) {
                view.onRewardListCompleted(entity);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                    view.onRewardListError(errorCode,errorMsg);
            }
        })));
    }
}
