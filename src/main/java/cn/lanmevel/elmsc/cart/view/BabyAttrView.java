/*
 * Adapts either a CartActivity or a CartFragment to BabyAttrContract. Each method checks whether
 * the activity is null and, if so, reads from or reports to the fragment instead. Parameter maps
 * are built fresh on each call from the host's current product, store and selection getters.
 * Results go to the host's matching completion method, and the fixed action strings name the
 * endpoints BabyAttrPresenter calls.
 */
package cn.lanmevel.elmsc.cart.view;

import android.content.Context;

import cn.lanmevel.elmsc.base.view.ProgressCallback;
import cn.lanmevel.elmsc.cart.CartActivity;
import cn.lanmevel.elmsc.home.babydetail.m.AddcartEntity;
import cn.lanmevel.elmsc.home.babydetail.m.BabyEntity;
import cn.lanmevel.elmsc.main.fragment.CartFragment;

import java.util.HashMap;
import java.util.Map;

public class BabyAttrView extends ProgressCallback implements BabyAttrContract{
    /**
     * Each constructor sets only one of these two fields, and a null mActivity is what routes
     * every call to the fragment.
     */
    private CartActivity mActivity;
    private CartFragment mFragment;
    public BabyAttrView(CartActivity activity){
        this.mActivity = activity;
    }
    public BabyAttrView(CartFragment fragment){
        this.mFragment = fragment;
    }

    @Override
    public Context getContext() {
        return mActivity==null?mFragment.getContext():mActivity;
    }

    @Override
    public Map<String, Object> getAttrParameters() {
        Map<String,Object> map = new HashMap<>();
        if(mActivity==null){
            map.put("proId",mFragment.getProdId());
            map.put("storeId",mFragment.getStoreId());
        }else{
            map.put("proId",mActivity.getProdId());
            map.put("storeId",mActivity.getStoreId());
        }
        return map;
    }

    @Override
    public Map<String, Object> getChangeAttrParameters() {
        Map<String,Object> map = new HashMap<>();
        if(mActivity==null){
            map.put("newSkuId",mFragment.getNewProd());
            map.put("oldSkuId",mFragment.getOldProdId());
            map.put("storeId",mFragment.getStoreId());
        }else{
            map.put("newSkuId",mActivity.getNewProd());
            map.put("oldSkuId",mActivity.getOldProdId());
            map.put("storeId",mActivity.getStoreId());
        }

        return map;
    }

    @Override
    public Map<String, Object> getRefreshBabyParameters() {
        Map<String,Object> map = new HashMap<>();
        BabyEntity entity;
        if(mActivity==null){
            entity = mFragment.getWaitChangeBabyEntity();
            map.put("buyNum",mFragment.getEditProdCount());
            map.put("valueIds",mFragment.getValuesId());
        }else{
            entity = mActivity.getWaitChangeBabyEntity();
            map.put("buyNum",mActivity.getEditProdCount());
            map.put("valueIds",mActivity.getValuesId());
        }
        map.put("spuId",entity.data.spuId);
        map.put("storeId",entity.data.store.id);
        map.put("isDa",entity.data.isDa);
        return map;
    }

    @Override
    public String getChangeAttrAction() {
        return "cart/edit";
    }

    @Override
    public String getRefreshBabyAction() {
        return "prod/main/changed";
    }

    @Override
    public void changeAttrCompleted(AddcartEntity entity) {
        if(mActivity==null){
            mFragment.onChangeAttrCompleted(entity);
        }else{
            mActivity.onChangeAttrCompleted(entity);
        }
    }

    @Override
    public void getRefreshBabyEntity(BabyEntity entity) {
        // Dismisses here because BabyAttrPresenter.getRefreshBaby does not dismiss on success.
        dismiss();
        if(mActivity==null){
            mFragment.onRefreshBabyCompleted(entity);
        }else{
            mActivity.onRefreshBabyCompleted(entity);
        }
    }

    @Override
    public Map<String, Object> getParameters() {
        return null;
    }

    @Override
    public void onCompleted(BabyEntity entity) {
        if(mActivity==null){
            mFragment.onGetAttrCompleted(entity);
        }else{
            mActivity.onGetAttrCompleted(entity);
        }
    }

    @Override
    public String getUrlAction() {
        return "prod/main";
    }

    @Override
    public Class<BabyEntity> getEClass() {
        return BabyEntity.class;
    }
}
