/*
 * Backs CartListPresenter with a CartFragment, using the same endpoints and parameter keys as the
 * activity variant but reading from the fragment. Delete and update results dismiss progress
 * before reaching the fragment. The list result refreshes without dismissing, matching getList,
 * which shows no progress. Context comes from the fragment, so it is null whenever the fragment is
 * not attached.
 */
package cn.lanmevel.elmsc.cart.view;

import android.content.Context;

import cn.lanmevel.elmsc.base.model.ApiResult;
import cn.lanmevel.elmsc.base.view.ProgressCallback;
import cn.lanmevel.elmsc.cart.model.CartEntity;
import cn.lanmevel.elmsc.main.fragment.CartFragment;

import java.util.HashMap;
import java.util.Map;

public class CartFragmentView extends ProgressCallback implements CartListView{
    private final CartFragment fragment;

    public CartFragmentView(CartFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public Context getContext() {
        return fragment.getContext();
    }

    @Override
    public Map<String, Object> getCartListParameters() {
        Map<String,Object> map = new HashMap<>();
        map.put("page",fragment.getPage());
        map.put("size",fragment.getSize());
        return map;
    }

    @Override
    public Map<String, Object> getCountParameters() {
        Map<String,Object> map = new HashMap<>();
        map.put("count",fragment.getCount());
        map.put("proId",fragment.getProdId());
        map.put("storeId",fragment.getStoreId());
        return map;
    }

    @Override
    public Map<String, Object> getDeleteCartItemParameters() {
        Map<String,Object> map = new HashMap<>();
        map.put("prod",fragment.getProd());
        return map;
    }

    @Override
    public void changeTotal(int position, String total) {

    }

    @Override
    public void showEdit(int position) {

    }

    @Override
    public void showEditDialog() {

    }

    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
        // The inherited error handling runs first, then the fragment shows its error state.
        fragment.showError();
    }

    @Override
    public Map<String, Object> getCollectParameters() {
        Map<String,Object> map = new HashMap<>();
        map.put("prod",fragment.getProd());
        map.put("type",true);
        return map;
    }

    @Override
    public String getDelUrlAction() {
        return "cart/remove";
    }

    @Override
    public String getCountUrlAction() {
        return "cart/update";
    }

    @Override
    public String getCollectUrlAction() {
        return "prod/collects";
    }

    @Override
    public void onDeleteCompleted(ApiResult result) {
        // Dismisses the progress that the presenter's delete showed. Collect needs no dismiss here
        // because the presenter dismisses it itself.
        dismiss();
        fragment.onDeleteCompleted(result);
    }

    @Override
    public void onUpdateCompleted(ApiResult result) {
        dismiss();
        fragment.onUpdateCompleted(result);
    }

    @Override
    public void onCollectCompleted(ApiResult result) {
        fragment.onCollectCompleted(result);
    }

    @Override
    public Map<String, Object> getParameters() {
        return null;
    }

    @Override
    public void onCompleted(CartEntity entity) {
        // No dismiss here, since getList never shows progress.
        fragment.refresh(entity);
    }

    @Override
    public String getUrlAction() {
        return "cart/list";
    }

    @Override
    public Class<CartEntity> getEClass() {
        return CartEntity.class;
    }
}
