/*
 * Callback for the paged "cate/proList" request behind QuarterhotActivity, which serves as both
 * its context and its result sink. Each request reads the page and id from the activity, with a
 * fixed page size of 20. Success closes the progress dialog and adds the page to the activity's
 * list through fatch. Failure goes through loadError.
 */
package cn.lanmevel.elmsc.category.view;

import android.content.Context;

import cn.lanmevel.elmsc.category.m.QuarterHotEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class QuarterHotCallback implements QuarterHotRequest {

    private QuarterhotActivity activity;

    public QuarterHotCallback(QuarterhotActivity activity){

        this.activity = activity;
    }

    @Override
    public Map<String, Object> getParameters() {
        // Page is read when the request is built, so the activity must change its counter before
        // loading. For example, load-more raises it to 2 first, and if that request fails
        // loadError takes it back to 1.
        Map<String,Object> params = new HashMap<>();
        params.put("page",activity.getPage());
        params.put("id",activity.getId());
        params.put("size",20);
        return params;
    }

    @Override
    public void onCompleted(QuarterHotEntity e) {
        dismiss();
        activity.fatch(e);
    }

    @Override
    public String getUrlAction() {
        return "cate/proList";
    }

    @Override
    public Class<QuarterHotEntity> getEClass() {
        return QuarterHotEntity.class;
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

    @Override
    public void onError(int i, String s) {
        // Closes the dialog and shows the message; the list already shown is left untouched, and
        // a failed load-more page is given back.
        dismiss();
        activity.loadError();
        ToastUtils.showLong(getContext(),s);
    }
}
