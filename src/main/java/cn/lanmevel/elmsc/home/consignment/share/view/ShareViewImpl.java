/*
 * Adapts ConsignShareActivity to the share view contract. Request parameters come from the
 * activity's current page and type, and results and share errors are forwarded to the activity.
 * The loading state shows or hides a progress dialog on the activity.
 */
package cn.lanmevel.elmsc.home.consignment.share.view;

import android.content.Context;

import cn.lanmevel.elmsc.home.consignment.share.ConsignShareActivity;
import cn.lanmevel.elmsc.home.consignment.share.m.ShareEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;

import java.util.HashMap;
import java.util.Map;

public class ShareViewImpl implements ShareView {
    ConsignShareActivity activity;

    public ShareViewImpl(ConsignShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public Map<String, Object> getShareParameters() {
        Map<String, Object> params = new HashMap<>();
        // Page and type are read on every call, so each request uses whatever the activity holds
        // when getShare runs. The page size is fixed at 10 per request.
        params.put("page", activity.getPage());
        params.put("type",activity.getType());
        params.put("pageSize", 10);
        return params;
    }

    @Override
    public String getShareUrlAction() {
        return "/api/sc/v1/consignment/memberShare/list";
    }

    @Override
    public void onShareCompleted(ShareEntity shareEntity) {
        activity.onShareCompleted(shareEntity);
    }

    @Override
    public Class<ShareEntity> getShareClass() {
        return ShareEntity.class;
    }

    @Override
    public void onShareError(int statusCode, String errMsg) {
        activity.onShareError(statusCode,errMsg);
    }

    @Override
    public void onError(int statusCode, String errMsg) {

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
        // The activity itself serves as the context for the progress dialog.
        return activity;
    }
}
