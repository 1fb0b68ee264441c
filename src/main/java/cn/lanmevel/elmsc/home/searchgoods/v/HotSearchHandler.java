/*
 * Supplies the settings for the hot-search request and handles its result. The settings are the
 * "main/search/hot" action, no parameter map and SearchEntity as the result type. A success is
 * passed to the owning SearchGoodsActivity's refresh. Loading shows a progress dialog on that
 * activity.
 */
package cn.lanmevel.elmsc.home.searchgoods.v;

import android.content.Context;

import cn.lanmevel.elmsc.home.searchgoods.bean.SearchEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.Map;

/**
 * 搜索
 */
public class HotSearchHandler implements HotSearchCallback{
    private SearchGoodsActivity activity;

    public HotSearchHandler(SearchGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public Map<String, Object> getParameters() {
        return null;
    }

    @Override
    public void onCompleted(SearchEntity searchEntity) {
        //成功
        activity.refresh(searchEntity);
    }

    @Override
    public String getUrlAction() {
        return "main/search/hot";
    }

    @Override
    public Class<SearchEntity> getEClass() {
        return SearchEntity.class;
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
    public void onError(int errorCode, String errorInfo) {
        // The dialog is closed before the error text is shown as a long toast, so it does not stay
        // up after a failure.
        dismiss();
        //失败
        ToastUtils.showLong(getContext(),errorInfo);
    }

}
