/*
 * Request callback for the collect action on a collected product. It reads the product id, store
 * id and type from GoodsCollectFragment when the parameters are built, names the "prod/collect"
 * action with a BabycollectEntity result, and shows a progress dialog while loading. On success it
 * passes the result to the fragment's deletecollection; on error it closes the dialog and shows
 * the message.
 */
package cn.lanmevel.elmsc.mine.collect.view;

import android.content.Context;

import cn.lanmevel.elmsc.home.babydetail.request.CollectCallback;
import cn.lanmevel.elmsc.home.zuhegoods.m.BabycollectEntity;
import cn.lanmevel.elmsc.mine.collect.fragment.GoodsCollectFragment;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;

import java.util.HashMap;
import java.util.Map;

public class ProdCollectPresenter implements CollectCallback {
    private Context context;
    private GoodsCollectFragment fragment;

    public ProdCollectPresenter(GoodsCollectFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public Map<String, Object> getParameters() {
        // The parameter keys here are "proId", "storeId" and "type", which differ from the "prod"
        // key that AddCartPresenter sends.
        Map<String, Object> params = new HashMap<>();
        params.put("proId", fragment.getProid());
        params.put("storeId", fragment.getStoreid());
        params.put("type", fragment.getType());
        return params;
    }

    @Override
    public void onCompleted(BabycollectEntity entity) {
        // Closes the dialog before handing the entity to the fragment, so the dialog is gone when
        // the fragment updates.
        dismiss();
        fragment.deletecollection(entity);
    }

    @Override
    public String getUrlAction() {
        return "prod/collect";
    }

    @Override
    public Class<BabycollectEntity> getEClass() {
        return BabycollectEntity.class;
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
        return context;
    }

    @Override
    public void onError(int errorCode, String message) {
        // Closes the dialog first so it does not stay open after a failed request, then shows the
        // message in a long toast.
        dismiss();
        ToastUtils.showLong(getContext(), new String[]{message});
    }
}
