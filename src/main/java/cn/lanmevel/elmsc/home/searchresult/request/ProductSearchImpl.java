/*
 * Supplies the query, endpoint and result type for a product search, and sends the outcome to the
 * goods results fragment. Every query value is read from the fragment when getParameters() runs.
 * Success and error both close the progress dialog that loading() opens before the fragment is
 * called.
 */
package cn.lanmevel.elmsc.home.searchresult.request;

import android.content.Context;
import android.text.TextUtils;

import cn.lanmevel.elmsc.home.searchgoods.fragment.SearchGoodsResultFragment;
import cn.lanmevel.elmsc.home.searchresult.baen.SresultEntity;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;

import java.util.HashMap;
import java.util.Map;

public class ProductSearchImpl implements ProductSearchRequest {
    private SearchGoodsResultFragment mFragment;

    public ProductSearchImpl(SearchGoodsResultFragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", mFragment.getKeyWord());
        map.put("page", mFragment.getPage());
        // The store id is sent only when it is set, and getUrlAction() makes the same check, so a
        // store id always goes with the store endpoint.
        if (!TextUtils.isEmpty(mFragment.getStroeId()))
            map.put("storeId", mFragment.getStroeId());
        // Each page is fixed at 20 items.
        map.put("size", 20);
        map.put("type", mFragment.getType());
        // keyId is sent only for type 1 with a non-empty id. For example, type 0 with keyId "5"
        // sends no keyId.
        if (mFragment.getType() == 1 && !TextUtils.isEmpty(mFragment.getKeyId()))
            map.put("keyId", mFragment.getKeyId());
        return map;
    }

    @Override
    public void onCompleted(SresultEntity resultEntity) {
        dismiss();
        // The whole entity goes to the fragment, including the page and the user message.
        mFragment.getSearchData(resultEntity);
    }

    @Override
    public String getUrlAction() {
        // Searching inside a single store uses its own endpoint
        return !TextUtils.isEmpty(mFragment.getStroeId()) ? "main/search-store-prods" : "main/search-products";
    }

    @Override
    public Class<SresultEntity> getEClass() {
        return SresultEntity.class;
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
        ToastUtils.showLong(getContext(), msg);
        // The user sees the server message first, then the fragment is told that the load failed.
        mFragment.loadError();
    }


}
