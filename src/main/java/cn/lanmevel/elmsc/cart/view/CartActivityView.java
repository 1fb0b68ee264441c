/*
 * Backs CartListPresenter with a CartActivity. Parameter maps come from the activity's current
 * page, size, product, count and store getters, and fixed action strings name the cart and collect
 * endpoints. Each completion is forwarded to the activity. The list result refreshes the activity
 * and then dismisses progress, and errors run the inherited handling before the activity shows its
 * error state.
 */
package cn.lanmevel.elmsc.cart.view;

import android.content.Context;

import cn.lanmevel.elmsc.base.model.ApiResult;
import cn.lanmevel.elmsc.base.view.ProgressCallback;
import cn.lanmevel.elmsc.cart.CartActivity;
import cn.lanmevel.elmsc.cart.model.CartEntity;

import java.util.HashMap;
import java.util.Map;

public class CartActivityView extends ProgressCallback implements CartListView{
    private final CartActivity activity;

    public CartActivityView(CartActivity activity){
        this.activity = activity;
    }
    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public Map<String, Object> getCartListParameters() {
        Map<String,Object> map = new HashMap<>();
        map.put("page",activity.getPage());
        map.put("size",activity.getSize());
        return map;
    }

    @Override
    public Map<String, Object> getDeleteCartItemParameters() {
        Map<String,Object> map = new HashMap<>();
        map.put("prod",activity.getProd());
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
        // The inherited handling runs first, then the activity's own error display.
        super.onError(code, message);
        activity.showError();
    }

    @Override
    public Map<String, Object> getCountParameters() {
        Map<String,Object> map = new HashMap<>();
        map.put("count",activity.getCount());
        map.put("proId",activity.getProdId());
        map.put("storeId",activity.getStoreId());
        return map;
    }

    @Override
    public Map<String, Object> getCollectParameters() {
        Map<String,Object> map = new HashMap<>();
        map.put("prod",activity.getProd());
        // The collect request always sends type as true alongside the product.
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
        activity.onDeleteCompleted(result);
    }

    @Override
    public void onUpdateCompleted(ApiResult result) {
        activity.onUpdateCompleted(result);
    }

    @Override
    public void onCollectCompleted(ApiResult result) {
        activity.onCollectCompleted(result);
    }

    @Override
    public Map<String, Object> getParameters() {
        return null;
    }

    @Override
    public void onCompleted(CartEntity entity) {
        activity.refresh(entity);
        dismiss();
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
