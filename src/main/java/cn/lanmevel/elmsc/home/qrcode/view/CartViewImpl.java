/*
 * Adapts CaptureQrActivity to CartView. The URLs are fixed strings and the add parameters come
 * from the activity's product and store. Each result dismisses the progress dialog and is then
 * forwarded to the matching activity callback.
 */
package cn.lanmevel.elmsc.home.qrcode.view;

import android.content.Context;

import cn.lanmevel.elmsc.home.babydetail.m.AddcartEntity;
import cn.lanmevel.elmsc.home.qrcode.CaptureQrActivity;
import cn.lanmevel.elmsc.base.view.ProgressCallback;
import cn.lanmevel.elmsc.utils.ToastUtils;

import com.moselin.rmlib.utils.Logger;

import java.util.HashMap;
import java.util.Map;

public class CartViewImpl extends ProgressCallback implements CartView {
    private CaptureQrActivity mActivity;

    public CartViewImpl(CaptureQrActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public Context getContext() {
        return mActivity;
    }

    @Override
    public Map<String, Object> getCartCountParameters() {
        // The count request sends no parameters, so this returns an empty map rather than null.
        return new HashMap<>();
    }

    @Override
    public String getCartCountUrlAction() {
        return "cart/count";
    }

    @Override
    public void getCartCountCompleted(AddcartEntity addcartEntity) {
        dismiss();
        mActivity.onGetCartCountCompleted(addcartEntity);
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> map = new HashMap<>();
        // These values are read when addInCart runs, so the activity must already hold the product
        // and store id by then.
        map.put("prod", mActivity.getProd());
        map.put("storeId", mActivity.getStoreId());
        return map;
    }

    @Override
    public void onCompleted(AddcartEntity addcartEntity) {
        dismiss();
        mActivity.onAddCartCompleted(addcartEntity);
    }

    @Override
    public void onError(int i, String s) {
        // Both cart requests share this handler, so a failed count fetch also logs the error and
        // shows the add-to-cart failure toast.
        super.onError(i, s);
        Logger.e("code:" + i + " msg:" + s);
        ToastUtils.showShort(getContext(), "货品加入购物车失败，请与店员联系");
    }

    @Override
    public String getUrlAction() {
        return "prod/inCate";
    }

    @Override
    public Class<AddcartEntity> getEClass() {
        return AddcartEntity.class;
    }
}
