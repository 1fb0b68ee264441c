/*
 * Supplies the query, a fixed endpoint and the result type for a store search, and returns the
 * outcome to the store results fragment. Both outcomes close the progress dialog opened by
 * loading() before the fragment is called. Unlike the product search, it never sends a store id.
 */
package cn.lanmevel.elmsc.home.searchresult.request;

import android.content.Context;
import android.text.TextUtils;

import cn.lanmevel.elmsc.home.searchgoods.fragment.SearchShopResultFragment;
import cn.lanmevel.elmsc.home.searchresult.baen.SearchShopEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;

import com.moselin.rmlib.utils.Logger;

import java.util.HashMap;
import java.util.Map;

public class ShopSearchImpl implements ShopSearchRequest {
    private SearchShopResultFragment mFragment;

    public ShopSearchImpl(SearchShopResultFragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", mFragment.getKeyword());
        map.put("page", mFragment.getPage());
        // Each page holds 20 stores, the same as the product search.
        map.put("size", 20);
        map.put("type", mFragment.getType());
        // As in the product search, keyId is added only when the type is 1 and the id is
        // non-empty.
        if (mFragment.getType() == 1 && !TextUtils.isEmpty(mFragment.getKeyId()))
            map.put("keyId", mFragment.getKeyId());
        return map;
    }

    @Override
    public void onCompleted(SearchShopEntity searchShopEntity) {
        dismiss();
        mFragment.onSearchCompleted(searchShopEntity);
    }

    @Override
    public String getUrlAction() {
        // The endpoint is the same whatever the parameters.
        return "main/search-stores";
    }

    @Override
    public Class<SearchShopEntity> getEClass() {
        return SearchShopEntity.class;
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
        return mFragment.getActivity();
    }

    @Override
    public void onError(int code, String msg) {
        dismiss();
        // The error is only logged, not shown to the user. The fragment is still told through
        // loadError().
        Logger.e("code:" + code + " msg:" + msg);
        mFragment.loadError();
    }

}
