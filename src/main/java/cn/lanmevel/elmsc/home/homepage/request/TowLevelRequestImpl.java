/*
 * Builds the parameters for two requests, activity info and activity products, and sends each
 * result to the activity the object was built with. Each constructor sets only one of the two
 * activity fields. Wherever the code checks, a non-null searchActivity selects the search branch.
 * Activity info is always built from and delivered to towLevelActivity. Product requests use a
 * fixed page size of 20, and the page number and filters are read from the activity on every call,
 * so paging follows that activity's state.
 */
package cn.lanmevel.elmsc.home.homepage.request;

import android.content.Context;

import cn.lanmevel.elmsc.home.homepage.SearchEventGoodsActivity;
import cn.lanmevel.elmsc.home.homepage.TowLevelPageActivity;
import cn.lanmevel.elmsc.home.homepage.m.TowLevelActivityInfoEntity;
import cn.lanmevel.elmsc.home.homepage.m.TowLevelProductEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Serves either the second-level activity page or the event goods search;
 * when the search activity is set, product requests go through it.
 */
public class TowLevelRequestImpl implements TowLevelRequest {
    /**
     * Set only by the first constructor, so it is null when the object is built for search.
     */
    TowLevelPageActivity towLevelActivity;
    /**
     * Set only by the second constructor; the product methods and getContext test whether it is
     * non-null.
     */
    SearchEventGoodsActivity searchActivity;

    public TowLevelRequestImpl(TowLevelPageActivity towLevelActivity) {
        this.towLevelActivity = towLevelActivity;
    }
    public TowLevelRequestImpl(SearchEventGoodsActivity activity){
        this.searchActivity=activity;
    }

    @Override
    public Map<String, Object> getActivityInfoParameters() {
        Map<String,Object> map=new HashMap<>();
        map.put("activityMainId",towLevelActivity.getActivityMainId());
        return map;
    }

    @Override
    public String getActivityInfoUrlAction() {
        return "/api/optimization/activity/info";
    }

    @Override
    public void onActivityInfoCompleted(TowLevelActivityInfoEntity object) {
        towLevelActivity.onActivityInfoCompleted(object);
    }

    @Override
    public Class<TowLevelActivityInfoEntity> getActivityInfoClass() {
        return TowLevelActivityInfoEntity.class;
    }

    @Override
    public void onActivityInfoError(int code, String message) {
        towLevelActivity.onActivityInfoError(code,message);
    }

    @Override
    public Map<String, Object> getProductParameters() {
        Map<String,Object> map=new HashMap<>();
        // Search filters by productName; the second-level page filters by categoryId. Both send
        // activityMainId, the activity's current page and pageSize 20. For example, a search on
        // page 2 sends activityMainId, productName, page 2 and pageSize 20.
        if (searchActivity!=null){
            map.put("activityMainId",searchActivity.getActivityMainId());
            map.put("productName",searchActivity.getProductName());
            map.put("page",searchActivity.getPage());
            map.put("pageSize",20);
        }else {
            map.put("activityMainId",towLevelActivity.getActivityMainId());
            map.put("categoryId",towLevelActivity.getCategoryId());
            map.put("page",towLevelActivity.getPage());
            map.put("pageSize",20);
        }
        return map;
    }

    @Override
    public String getProductUrlAction() {
        return "/api/optimization/activity/product";
    }

    @Override
    public void onProductCompleted(TowLevelProductEntity entity) {
        // The result goes back to the same activity whose state built the parameters, following
        // the same null test.
        if (searchActivity!=null){
            searchActivity.onProductCompleted(entity);
        }else {
            towLevelActivity.onProductCompleted(entity);
        }
    }

    @Override
    public Class<TowLevelProductEntity> getProductClass() {
        return TowLevelProductEntity.class;
    }

    @Override
    public void onProductError(int code, String message) {
        if (searchActivity!=null){
            searchActivity.onProductError(code, message);
        }else{
            towLevelActivity.onProductError(code, message);
        }
    }

    @Override
    public void loading() {
        ProgressDialogUtils.showProgressDialog(getContext());
    }

    @Override
    public void onError(int code, String message) {

    }

    @Override
    public void dismiss() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    @Override
    public Context getContext() {
        // The search activity takes precedence when set. This Context is also the one loading uses
        // for the progress dialog.
        return searchActivity!=null ? searchActivity : towLevelActivity;
    }
}
