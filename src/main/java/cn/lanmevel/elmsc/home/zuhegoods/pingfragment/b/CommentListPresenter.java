/*
 * Supplies the request details for one page of product comments and sends the outcome back to
 * ItemFragment, which pairs this callback with a PostModel inside EvaluatePresenter. Parameters
 * are read from the fragment on each call, so the fragment's page counter decides which page is
 * fetched. A success hands the parsed EvaluateEntity to fatch. A failure closes the progress
 * dialog, shows the message and lets the fragment roll back its page.
 */
package cn.lanmevel.elmsc.home.zuhegoods.pingfragment.b;

import android.content.Context;
import android.util.Log;

import cn.lanmevel.elmsc.home.zuhegoods.pingfragment.fragment.ItemFragment;
import cn.lanmevel.elmsc.home.zuhegoods.pingfragment.m.EvaluateEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class CommentListPresenter implements CommentListCallback {
    private Context context;

    private ItemFragment fragment;

    public CommentListPresenter(Context context, ItemFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("proId", fragment.getID());
        parameters.put("storeId", fragment.getStoreid());
        // Read fresh on each call: the fragment raises it before a load-more and resets it to 1
        // before a refresh.
        parameters.put("page",fragment.getPage());
        // The page size is fixed at 20 here and is not taken from the fragment's getSize.
        parameters.put("size",20);
        return parameters;
    }

    @Override
    public void onCompleted(EvaluateEntity bean) {
        fragment.fatch(bean);
    }

    @Override
    public String getUrlAction() {
        return "prod/commentList";
    }

    @Override
    public Class<EvaluateEntity> getEClass() {
        return EvaluateEntity.class;
    }

    @Override
    public void loading() {
        // Uses the context passed at construction, which ItemFragment sets to its activity.
        ProgressDialogUtils.showProgressDialog(getContext());
    }

    @Override
    public void dismiss() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void onError(int type, String error) {
        dismiss();
        ToastUtils.showLong(getContext(), new String[]{error});
        Log.i("TAG", error);
        // Called after the toast so a failed load-more page is requested again next time.
        fragment.loadError();
    }
}
