/*
 * Connects RecommendActivity to the recommend view contract. It supplies the endpoint, request
 * parameters and entity class, and on success or failure it closes the progress dialog before
 * calling back into the activity.
 */
package cn.lanmevel.elmsc.home.recommend.view;

import android.content.Context;

import cn.lanmevel.elmsc.home.recommend.m.RcomendStoreEntity;
import cn.lanmevel.elmsc.home.searchgoods.v.RecommendActivity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class RecommendViewImpl implements RecommendView {

    private RecommendActivity activity;

    public RecommendViewImpl(RecommendActivity activity) {
        this.activity = activity;
    }


    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> parames = new HashMap<>();
        parames.put("page", activity.getPage());
        parames.put("id", activity.getId());
        // The page size is fixed at 20, while the page number and id come from the activity, so
        // paging state lives there.
        parames.put("size", 20);
        return parames;
    }

    @Override
    public void onCompleted(RcomendStoreEntity data) {
        // Dismissed even when loading was skipped and no dialog was shown; the data then goes to
        // the activity's fatch.
        dismiss();
        activity.fatch(data);
    }

    @Override
    public String getUrlAction() {
        return "main/menu11/storeByCat";
    }

    @Override
    public Class<RcomendStoreEntity> getEClass() {
        return RcomendStoreEntity.class;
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
    public void onError(int code, String error) {
        dismiss();
        // The error text from the request is shown as a long toast, and then loadError is called
        // on the activity.
        ToastUtils.showLong(getContext(), error);
        activity.loadError();
    }
}
