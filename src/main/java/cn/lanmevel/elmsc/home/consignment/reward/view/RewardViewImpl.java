/*
 * Implements RewardView for RewardActivity by building request parameters, returning fixed API
 * paths and result classes, and forwarding every result and error callback to the activity. The
 * progress dialog is shown and dismissed through ProgressDialogUtils, with the activity as its
 * context.
 */
package cn.lanmevel.elmsc.home.consignment.reward.view;

import android.content.Context;

import cn.lanmevel.elmsc.home.consignment.reward.RewardActivity;
import cn.lanmevel.elmsc.home.consignment.reward.m.RewardListEntity;
import cn.lanmevel.elmsc.home.consignment.reward.m.RewardReceiveEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;

import java.util.HashMap;
import java.util.Map;

public class RewardViewImpl implements RewardView {
    RewardActivity activity;

    public RewardViewImpl(RewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loading() {
        ProgressDialogUtils.showProgressDialog(getContext());
    }

    @Override
    public void dismiss() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    @Override
    public Context getContext() {
        return activity;
    }

    /**
     * The presenter's requests report failures through onRewardListError and onRewardReceiveError,
     * not through this method.
     */
    @Override
    public void onError(int errorId, String message) {

    }

    @Override
    public Map<String, Object> getRewardListParameters() {
        Map<String, Object> parameters = new HashMap<>();
        // The page number is read from the activity at call time, so it must be updated before
        // getRewardList runs. For page 3 this sends {page=3, pageSize=20}.
        parameters.put("page", activity.getPage());
        parameters.put("pageSize", 20);
        return parameters;
    }

    @Override
    public String getRewardListUrlAction() {
        return "/api/sc/v1/memberBonus/list";
    }

    @Override
    public void onRewardListCompleted(RewardListEntity data) {
        activity.onRewardListCompleted(data);
    }

    @Override
    public Class<RewardListEntity> getRewardListClass() {
        return RewardListEntity.class;
    }

    @Override
    public void onRewardListError(int errorId, String message) {
        activity.onRewardListError(errorId, message);
    }


    @Override
    public Map<String, Object> getRewardReceiveParameters(int bonusId) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("bonusId", bonusId);
        return parameters;
    }

    @Override
    public String getRewardReceiveUrlAction() {
        return "/api/sc/v1/memberBonus/receive";
    }

    @Override
    public void onRewardReceiveCompleted(RewardReceiveEntity data) {
        activity.onRewardReceiveCompleted(data);
    }

    @Override
    public Class<RewardReceiveEntity> getRewardReceiveClass() {
        return RewardReceiveEntity.class;
    }

    @Override
    public void onRewardReceiveError(int errorId, String message) {
        activity.onRewardReceiveError(errorId, message);
    }


}
