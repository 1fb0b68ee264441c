/*
 * Contract the reward presenter calls. For each of the list and receive requests, it supplies the
 * URL path, the parameters and the class to parse into, and it takes back the completed result or
 * an error code with its message.
 */
package cn.lanmevel.elmsc.home.consignment.reward.view;

import cn.lanmevel.elmsc.home.consignment.reward.m.RewardListEntity;
import cn.lanmevel.elmsc.home.consignment.reward.m.RewardReceiveEntity;

import com.moselin.rmlib.mvp.view.BaseView;

import java.util.Map;

public interface RewardView extends BaseView {
    Map<String, Object> getRewardListParameters();

    String getRewardListUrlAction();

    void onRewardListCompleted(RewardListEntity data);

    Class<RewardListEntity> getRewardListClass();

    void onRewardListError(int errorId, String message);

    Map<String, Object> getRewardReceiveParameters(int bonusId);

    String getRewardReceiveUrlAction();

    void onRewardReceiveCompleted(RewardReceiveEntity data);

    Class<RewardReceiveEntity> getRewardReceiveClass();

    void onRewardReceiveError(int errorId, String message);
}
