/*
 * Contract between RewardListPresenter and a page: the request URL, parameters and result class go
 * out, and the reward list or error comes back, alongside dialog hooks.
 */
package cn.lanmevel.elmsc.main.callback;

import com.moselin.rmlib.mvp.view.BaseDialogHelper;

import cn.lanmevel.elmsc.home.consignment.reward.m.RewardListEntity;

import java.util.Map;

public interface RewardListView extends BaseDialogHelper {
    Map<String, Object> getRewardListParameters();

    String getRewardListUrlAction();

    Class<RewardListEntity> getRewardListClass();

    void onRewardListCompleted(RewardListEntity entity);

    void onRewardListError(int errorCode, String errorMsg);
}
