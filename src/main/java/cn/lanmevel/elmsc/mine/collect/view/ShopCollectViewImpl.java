/*
 * Supplies the URL, parameters and result type for the collected-stores list request and routes
 * the result back to ShopCollectFragment. Parameters come from the fragment's current page and
 * loading shows a progress dialog. Either outcome closes the dialog before fatch or loadError
 * runs.
 */
package cn.lanmevel.elmsc.mine.collect.view;

import android.content.Context;

import cn.lanmevel.elmsc.mine.collect.fragment.ShopCollectFragment;
import cn.lanmevel.elmsc.mine.collect.m.ShopCollectEntity;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;

import java.util.HashMap;
import java.util.Map;

public class ShopCollectViewImpl implements ShopCollectCallback {
    private Context context;
    private ShopCollectFragment fragment;

    public ShopCollectViewImpl(Context context,ShopCollectFragment fragment){
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> params = new HashMap<>();
        // The page is read from the fragment on each request, so changing the fragment's page
        // before a request changes which page is fetched. Size stays at 20.
        params.put("page", fragment.getPage());
        params.put("size", 20);
        return params;
    }

    @Override
    public void onCompleted(ShopCollectEntity entity) {
        // Closes the dialog before the fragment receives the page. onError also closes it.
        dismiss();
        fragment.fatch(entity);

    }

    @Override
    public String getUrlAction() {
        return "user/collection/storeList";
    }

    @Override
    public Class<ShopCollectEntity> getEClass() {
        return ShopCollectEntity.class;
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
    public void onError(int i, String s) {
        dismiss();
        // The server message is shown first, then loadError lets the fragment handle the failed
        // page.
        ToastUtils.showLong(getContext(), new String[]{s});
        fragment.loadError();
    }


}
