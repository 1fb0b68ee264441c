/*
 * Adapts GiftOrderActivity to the presenter's view contract. It builds the request from the
 * activity's order code and names the order/detail action and entity class. It shows or hides a
 * progress dialog on the activity and forwards a parsed result to the activity's fresh method.
 */
package cn.lanmevel.elmsc.mine.exchange.giftorder.view;

import android.content.Context;

import cn.lanmevel.elmsc.mine.exchange.giftorder.GiftOrderActivity;
import cn.lanmevel.elmsc.mine.exchange.giftorder.m.GiftOrderEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class GiftOrderViewImpl implements GiftOrderView {
    private GiftOrderActivity activity;

    public GiftOrderViewImpl(GiftOrderActivity activity){
        this.activity = activity;
    }
    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> map = new HashMap<>();
        // The only request parameter; its value comes from the activity.
        map.put("code", activity.getcode());
        return map;
    }

    @Override
    public void onCompleted(GiftOrderEntity giftOrderEntity) {
        activity.fresh(giftOrderEntity);
    }

    @Override
    public String getUrlAction() {
        return "order/detail";
    }

    @Override
    public Class<GiftOrderEntity> getEClass() {
        return GiftOrderEntity.class;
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
    public void onError(int i, String s) {
        // The dialog is closed before the toast, so a failed request does not leave the loading
        // spinner up behind the message.
        dismiss();
        ToastUtils.showLong(getContext(), s);
    }
}
