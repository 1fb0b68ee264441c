/*
 * Binds RewardListPresenter to MainActivity. It shows and hides a progress dialog, fixes the
 * request to the first page, and forwards results and errors to the activity.
 */
package cn.lanmevel.elmsc.main.callback;

import android.content.Context;

import cn.lanmevel.elmsc.home.consignment.reward.m.RewardListEntity;
import cn.lanmevel.elmsc.main.MainActivity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;

import java.util.HashMap;
import java.util.Map;

public class RewardListViewImpl implements RewardListView {
    private MainActivity mActivity;

    public RewardListViewImpl(MainActivity activity) {
        this.mActivity = activity;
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
        return mActivity;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {

    }

    @Override
    public Map<String, Object> getRewardListParameters() {
        Map<String, Object> map = new HashMap<>();
        // Always requests page 1 with 20 items, so only the first 20 rewards ever reach the
        // activity.
        map.put("page", 1);
        map.put("pageSize", 20);
        return map;
    }

    @Override
    public String getRewardListUrlAction() {
        return "/api/sc/v1/memberBonus/list";
    }

    @Override
    public void onRewardListCompleted(RewardListEntity entity) {
        // Results and errors go to MainActivity, which owns the display; this class keeps no state
        // beyond the activity reference.
        mActivity.onRewardListCompleted(entity);
    }

    @Override
    public Class<RewardListEntity> getRewardListClass() {
        return RewardListEntity.class;
    }

    @Override
    public void onRewardListError(int errorCode, String errorMsg) {
        mActivity.onRewardListError(errorCode, errorMsg);
    }
}
