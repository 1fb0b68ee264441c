/*
 * Builds a store collect request from the fragment's storeId and type and passes the reply to
 * ShopCollectFragment.deletecollection. On failure it closes the dialog and shows a fixed
 * delete-failed toast, ignoring the server's code and message.
 */
package cn.lanmevel.elmsc.mine.collect.view;

import android.content.Context;

import cn.lanmevel.elmsc.home.store.request.StoreCollectSpec;
import cn.lanmevel.elmsc.home.store.m.StoreCollectEntity;
import cn.lanmevel.elmsc.mine.collect.fragment.ShopCollectFragment;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;

import java.util.HashMap;
import java.util.Map;

public class StoreCollectViewImpl implements StoreCollectSpec {
    private Context context;
    private ShopCollectFragment fragment;

    /**
     * The arguments come in the order fragment then context, the reverse of ShopCollectViewImpl.
     */
    public StoreCollectViewImpl(ShopCollectFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public Map<String, Object> getParameters() {
        // Only storeId and type are sent, with no page or product id.
        Map<String, Object> params = new HashMap<>();
        params.put("storeId", fragment.getStoreid());
        params.put("type", fragment.getType());
        return params;
    }

    @Override
    public void onCompleted(StoreCollectEntity entity) {
        dismiss();
        // Only the success path tells the fragment anything. onError leaves it untouched, so the
        // fragment gets no failure callback.
        fragment.deletecollection(entity);
    }

    @Override
    public String getUrlAction() {
        return "store/collect";
    }

    @Override
    public Class<StoreCollectEntity> getEClass() {
        return StoreCollectEntity.class;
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
        dismiss();
        // The toast text is fixed, so the server's message never reaches the user.
        ToastUtils.showLong(getContext(), new String[]{"网络异常，删除失败"});
    }
}
