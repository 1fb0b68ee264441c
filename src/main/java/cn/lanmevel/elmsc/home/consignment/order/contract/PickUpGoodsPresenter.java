/*
 * Supplies the pick-up request pieces and view hooks on behalf of the pick-up screen: parameters
 * carry the order code, the response class is OrderPickUpEntity, and a completed pick-up is
 * forwarded to the activity.
 */
package cn.lanmevel.elmsc.home.consignment.order.contract;

import android.content.Context;

import cn.lanmevel.elmsc.home.consignment.order.PickUpGoodsActivity;
import cn.lanmevel.elmsc.home.consignment.order.m.OrderPickUpEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;

import java.util.HashMap;
import java.util.Map;

public class PickUpGoodsPresenter implements PickUpCallback {
    /**
     * Serves as the context for dialogs and as the receiver of completed results.
     */
    PickUpGoodsActivity activity;

    public PickUpGoodsPresenter(PickUpGoodsActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onError(int httpCode, String errorMessage) {

    }

    @Override
    public void loading() {
        // Shows the shared progress dialog on the activity; dismiss closes it through the same
        // utility.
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
    public Map<String, Object> getPickUpParameters(String orderCode) {
        Map<String, Object> parameters = new HashMap<>();
        // The order code goes under the key pickUpOrderCode, the only entry in the map.
        parameters.put("pickUpOrderCode", orderCode);
        return parameters;
    }

    @Override
    public String getPickUpUrlAction() {
        return "/api/sc/v1/consignment/orderPickUp/toPickUp";
    }

    @Override
    public void onPickUpCompleted(OrderPickUpEntity entity) {
        // Passes the parsed entity through unchanged to the activity.
        activity.onPickUpCompleted(entity);
    }

    @Override
    public void onPickUpError(int httpCode, String errorMessage) {

    }

    @Override
    public Class<OrderPickUpEntity> getPickUpClass() {
        return OrderPickUpEntity.class;
    }
}
