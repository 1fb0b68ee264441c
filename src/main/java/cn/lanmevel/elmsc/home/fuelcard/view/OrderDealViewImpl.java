/*
 * Supplies endpoint, parameters and entity class for cancelling or deleting a recharge order,
 * using ProgressCallback as its base and the given Context.
 */
package cn.lanmevel.elmsc.home.fuelcard.view;

import android.content.Context;

import cn.lanmevel.elmsc.base.view.ProgressCallback;
import cn.lanmevel.elmsc.home.fuelcard.m.RechargeOrderDealEntity;

import java.util.HashMap;
import java.util.Map;

public class OrderDealViewImpl extends ProgressCallback implements OrderDealView {
    private Context mContext;

    public OrderDealViewImpl(Context context) {
        this.mContext = context;
    }

    @Override
    public Map<String, Object> getParameters(String orderNO, int orderId) {
        Map<String, Object> params = new HashMap<>();
        // orderId is boxed to an Integer in the map alongside the order number string.
        params.put("orderNo", orderNO);
        params.put("orderId", orderId);
        return params;
    }

    @Override
    public String getUrlAction(int type) {
        // Any type other than 0 or 1 falls through and returns null; for example, type 1 yields
        // the delete path and type 2 yields null.
        String urlAction = null;
        if (type == 0) {
            urlAction = "recharge/v1/order/cancel";
        } else if (type == 1) {
            urlAction = "recharge/v1/order/del";
        }
        return urlAction;
    }

    @Override
    public void onCompleted(RechargeOrderDealEntity entity) {

    }

    @Override
    public Class<RechargeOrderDealEntity> getEClass() {
        return RechargeOrderDealEntity.class;
    }

    @Override
    public Context getContext() {
        return mContext;
    }
}
