/*
 * Builds three requests for the confirm-order screen and routes their results back to it:
 * order/create, gift/orderCreate and cart/remove. Each parameter map is built fresh from the
 * activity's getters when it is asked for. The progress dialog opens through loading. It is closed
 * by the plain order result and by onError. Errors are only toasted here; nothing reaches the
 * activity.
 */
package cn.lanmevel.elmsc.home.comfrimorder.presenter2;

import android.content.Context;

import cn.lanmevel.elmsc.base.model.ApiResult;
import cn.lanmevel.elmsc.home.comfrimorder.ConfirmOrderActivity;
import cn.lanmevel.elmsc.home.comfrimorder.m.ComfrimEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ConfirmOrderViewImpl implements ConfirmOrderCallback {
    private ConfirmOrderActivity activity;

    public ConfirmOrderViewImpl(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> infoMap = new HashMap<String, Object>();
        infoMap.put("isDispatch", activity.isDispatch());
        infoMap.put("prod", activity.getProd());
        infoMap.put("remark", activity.getRemark());
        infoMap.put("storeId", activity.getStoreid());
        infoMap.put("eggType", activity.getEggType());

        // The isBlank check comes first, so equals is never called on a null source. source is
        // added only when the value equals "yiduoju", and then as the number 1; otherwise the key
        // is left out.
        if (!StringUtils.isBlank(activity.getSource()) && activity.getSource().equals("yiduoju")) {
            infoMap.put("source", 1);
        }

        // When isDispatch() is true the address id is sent, otherwise the branch id, so exactly
        // one of addrId and branchId is present.
        if (activity.isDispatch()) {
            infoMap.put("addrId", activity.getAddrId());
        } else {
            infoMap.put("branchId", activity.getBranchId());
        }
        // pickTime is optional and is omitted when blank.
        if (!StringUtils.isBlank(activity.getPicktime())) {
            infoMap.put("pickTime", activity.getPicktime());
        }
        return infoMap;
    }

    @Override
    public void onCompleted(ComfrimEntity entity) {
        dismiss();
        activity.fatch(entity);
    }

    @Override
    public String getUrlAction() {
        return "order/create";
    }

    @Override
    public Class<ComfrimEntity> getEClass() {
        return ComfrimEntity.class;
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
    public void onError(int code, String message) {
        dismiss();
        ToastUtils.showLong(getContext(), message);
    }


    /**
     * Same shape as getParameters, plus giftIndex, giftProdId and giftOldCode. eggType is fixed at
     * 1 instead of read from the activity, and neither source nor pickTime is sent.
     */
    @Override
    public Map<String, Object> getGiftParameters() {
        Map<String, Object> infoMap2 = new HashMap<String, Object>();
        infoMap2.put("isDispatch", activity.isDispatch());
        infoMap2.put("giftIndex", activity.getIndex());
        infoMap2.put("giftProdId", activity.getGiftProdId());
        infoMap2.put("giftOldCode", activity.getGiftOldCode());
        infoMap2.put("eggType", 1);
        infoMap2.put("prod", activity.getProd());
        infoMap2.put("remark", activity.getRemark());
        infoMap2.put("storeId", activity.getStoreid());
        if (activity.isDispatch()) {
            infoMap2.put("addrId", activity.getAddrId());
        } else {
            infoMap2.put("branchId", activity.getBranchId());
        }
        return infoMap2;
    }

    @Override
    public void onGiftCompleted(ComfrimEntity entity) {
        activity.fatchgift(entity);
    }

    @Override
    public String getGiftUrlAction() {
        return "gift/orderCreate";
    }

    @Override
    public Map<String, Object> getCartParameters() {
        Map<String, Object> infoMap3 = new HashMap<String, Object>();
        // The cart removal sends getCartprod(), not the getProd() value used by the order
        // requests.
        infoMap3.put("prod", activity.getCartprod());
        return infoMap3;
    }

    @Override
    public void onCartCompleted(ApiResult result) {
        activity.deletecomplete(result);
    }

    @Override
    public String getCartUrlAction() {
        return "cart/remove";
    }


}
