/*
 * Supplies the store product list call to the shared request framework and reads its paging state
 * from the StoreNormalFragment that built it. getParameters asks the fragment for the store id and
 * the current page. Success hands the parsed StoreEntity to fragment.refresh. Both outcomes close
 * the progress dialog first.
 */
package cn.lanmevel.elmsc.home.store.request;

import android.content.Context;

import cn.lanmevel.elmsc.home.store.StoreActivity;
import cn.lanmevel.elmsc.home.store.fragment.StoreNormalFragment;
import cn.lanmevel.elmsc.home.store.m.StoreEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 店铺商品列表请求
 */

public class StoreProductListRequest implements StoreListSpec {

    private StoreActivity activity;

    StoreNormalFragment fragment;

    public StoreProductListRequest(StoreActivity activity) {
        this.activity = activity;
    }

    public StoreProductListRequest(StoreNormalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("storeId", fragment.getStoreId());
        parameters.put("page", fragment.getPage());
        // Fixed at 20 items. The fragment only learns it has reached the end when a page comes
        // back empty, not when a page is short.
        parameters.put("size", 20);
        return parameters;
    }

    @Override
    public void onCompleted(StoreEntity entity) {
        dismiss();
        fragment.refresh(entity);
    }

    @Override
    public String getUrlAction() {
        return "store/prodList";
    }

    @Override
    public Class<StoreEntity> getEClass() {
        return StoreEntity.class;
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
        // The dialog and toast use the fragment's hosting activity, which getActivity returns as
        // null while the fragment is detached.
        return fragment.getActivity();
    }

    /**
     * Closes the dialog first, then shows the server message as a long toast and ends the load.
     */
    @Override
    public void onError(int errorCode, String errorMsg) {
        dismiss();
        ToastUtils.showLong(getContext(), errorMsg);
        fragment.loadError();
    }
}
