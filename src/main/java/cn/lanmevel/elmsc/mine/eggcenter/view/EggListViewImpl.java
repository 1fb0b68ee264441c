/*
 * Backs EggListPresenter for EggDetailActivity: builds page requests of 20 items for
 * user/egg/list, hands results to the activity, and on failure toasts the message and tells the
 * activity the load failed.
 */
package cn.lanmevel.elmsc.mine.eggcenter.view;

import android.content.Context;

import cn.lanmevel.elmsc.mine.eggcenter.EggDetailActivity;
import cn.lanmevel.elmsc.mine.eggcenter.m.EggListEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class EggListViewImpl implements EggListView {

    /**
     * Fixed page size sent with every request.
     */
    private final int size = 20;

    private EggDetailActivity mContext;

    public EggListViewImpl(EggDetailActivity ctx){
        mContext = ctx;
    }


    @Override
    public Map<String, Object> getParameters(int page) {
        Map<String,Object> params = new HashMap<>();
        // getParameters(3) produces page 3 with size 20; the page value is passed through
        // unchanged.
        params.put("page",page);
        params.put("size",size);
        return params;
    }

    @Override
    public void onCompleted(EggListEntity listEntity) {
        // Results go straight to the activity without a null check, so the constructor argument
        // must not be null.
        mContext.onCompleted(listEntity);
    }

    @Override
    public Class<EggListEntity> getEClass() {
        return EggListEntity.class;
    }

    @Override
    public String getUrlAction() {
        return "user/egg/list";
    }

    @Override
    public void loading() {
        ProgressDialogUtils.showProgressDialog(mContext);
    }

    @Override
    public void dismiss() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void onError(int code,String msg) {
        ToastUtils.showShort(mContext,msg);
        // loadError runs after the toast on every failed request.
        mContext.loadError();
    }
}
