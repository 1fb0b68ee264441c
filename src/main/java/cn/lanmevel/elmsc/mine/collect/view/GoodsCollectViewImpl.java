/*
 * Loads the user's collected goods page by page for GoodsCollectFragment from
 * user/collection/prodList, parsing into GoodsCollectEntity. The separately held Context is what
 * the progress dialog and toasts use. Success closes the dialog and passes the page to fatch.
 * Failure closes it, toasts the message and calls loadError.
 */
package cn.lanmevel.elmsc.mine.collect.view;

import android.content.Context;

import cn.lanmevel.elmsc.mine.collect.fragment.GoodsCollectFragment;
import cn.lanmevel.elmsc.mine.collect.m.GoodsCollectEntity;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;

import java.util.HashMap;
import java.util.Map;

public class GoodsCollectViewImpl implements GoodsCollectCallback {
    private Context context;
    private GoodsCollectFragment fragment;

    public GoodsCollectViewImpl(Context context,GoodsCollectFragment fragment){

        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public Map<String, Object> getParameters() {
        // page is read from the fragment at call time, while the page size is fixed at 20. The
        // fragment's page counter therefore decides which page comes back.
        Map<String, Object> params = new HashMap<>();
        params.put("page", fragment.getPage());
        params.put("size", 20);
        return params;
    }

    @Override
    public void onCompleted(GoodsCollectEntity entity) {
        dismiss();
        fragment.fatch(entity);

    }

    @Override
    public String getUrlAction() {
        return "user/collection/prodList";
    }

    @Override
    public Class<GoodsCollectEntity> getEClass() {
        return GoodsCollectEntity.class;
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
        // The message goes to ToastUtils wrapped in a one-element array.
        ToastUtils.showLong(getContext(), new String[]{s});
        fragment.loadError();
    }


}
