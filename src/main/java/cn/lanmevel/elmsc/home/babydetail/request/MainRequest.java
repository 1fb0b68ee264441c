/*
 * Loads product detail for a GoodsFragment through two calls. prod/main takes proId and storeId.
 * prod/main/changed takes buyNum, spuId, storeId, valueIds and isDa. Both results arrive as
 * BabyEntity: the first goes to refresh after the dialog is hidden, and the second goes to
 * refreshSecond. getParameters returns null, and the maps are built in getFrishParameters and
 * getSecondParameters.
 */
package cn.lanmevel.elmsc.home.babydetail.request;

import android.content.Context;
import android.util.Log;

import cn.lanmevel.elmsc.home.babydetail.m.BabyEntity;
import cn.lanmevel.elmsc.home.zuhegoods.fragment.GoodsFragment;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;

import java.util.HashMap;
import java.util.Map;

public class MainRequest implements MainCallback {
    private GoodsFragment fragment;
    private Context context;

    public MainRequest(Context context, GoodsFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public Map<String, Object> getParameters() {
        return null;
    }

    @Override
    public void onCompleted(BabyEntity data) {
        // Hides the dialog before handing the data on; SecondCompleted makes no dismiss call.
        dismiss();
        fragment.refresh(data);
    }

    @Override
    public String getUrlAction() {
        return "prod/main";
    }

    @Override
    public Class<BabyEntity> getEClass() {
        return BabyEntity.class;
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
    public void onError(int errorCode, String msg) {
        dismiss();
        // Errors are only logged, with no toast, unlike the other requests in this package.
        Log.i("TAG", msg);
    }

    @Override
    public Map<String, Object> getFrishParameters() {
        Map<String, Object> map = new HashMap<>();
        map.put("proId", fragment.getID());
        map.put("storeId", fragment.getStoreId());
        return map;
    }

    @Override
    public Map<String, Object> getSecondParameters() {
        Map<String, Object> map = new HashMap<>();
        // Every value is read from the fragment when the map is built, so the second call carries
        // the fragment's current count and attribute selection.
        map.put("buyNum", fragment.getbuyNum());
        map.put("spuId", fragment.getspuId());
        map.put("storeId", fragment.getStoreId());
        map.put("valueIds", fragment.getValueIds());
        map.put("isDa", (fragment.isDa()));
        return map;
    }

    @Override
    public void SecondCompleted(BabyEntity data) {
        fragment.refreshSecond(data);
    }

    @Override
    public String getSecondAction() {
        return "prod/main/changed";
    }
}
