/*
 * Implements GiftDetailView for GiftListActivity. It sends code and prodId to "gift/pickDetail",
 * and shows or hides a progress dialog through ProgressDialogUtils. On success it closes the
 * dialog before passing the entity to the activity's fatch. On failure it closes the dialog and
 * shows the server message in a long toast. It uses the same endpoint and parameter keys as
 * GiftDetailListViewImpl, but reads prodId through getProdid.
 */
package cn.lanmevel.elmsc.mine.exchange.giftlist.view;

import android.content.Context;

import cn.lanmevel.elmsc.mine.exchange.GiftListActivity;
import cn.lanmevel.elmsc.mine.exchange.giftlist.model.GiftDetialEntity;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;

import java.util.HashMap;
import java.util.Map;

public class GiftDetailViewImpl implements GiftDetailView {
    private GiftListActivity activity;

    public GiftDetailViewImpl(GiftListActivity activity) {
        this.activity = activity;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> parms = new HashMap<>();
        parms.put("code", activity.getCode());
        parms.put("prodId", activity.getProdid());
        return parms;
    }

    @Override
    public void onCompleted(GiftDetialEntity entity) {
        // The dialog is closed before fatch runs, so work done in fatch happens with the dialog
        // already gone.
        dismiss();
        activity.fatch(entity);
    }

    @Override
    public String getUrlAction() {
        return "gift/pickDetail";
    }

    @Override
    public Class<GiftDetialEntity> getEClass() {
        return GiftDetialEntity.class;
    }

    @Override
    public void loading() {
        // The dialog is shown with the activity as its context, so the activity must still be
        // alive when loading is called.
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

    @Override
    public void onError(int code, String msg) {
        // The dialog is closed first, so the error toast is not left behind an open progress
        // dialog.
        dismiss();
        ToastUtils.showLong(getContext(),msg);

    }

}
