/*
 * Contract for an order-result screen covering two requests, whether a share prompt may be shown
 * and the payment result. Each request has a parameter map, a URL path, an entity class and
 * success and error callbacks.
 */
package cn.lanmevel.elmsc.home.consignment.view;

import cn.lanmevel.elmsc.home.consignment.m.PanicBuyPayResultEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.CanShareEntity;

import java.util.Map;

public interface OrderResultRequest extends com.moselin.rmlib.mvp.view.BaseDialogHelper {

    //是否可以显示提示分享
    Map<String, Object> getCanShareParameters(int orderDetailId);

    String getCanShareUrlAction();

    void onCanShareCompleted(CanShareEntity e);

    Class<CanShareEntity> getCanShareClass();

    void onCanShareError(int code, String msg);

    //支付结果
    Map<String, Object> getPayResultParameters();

    String getPayResultUrlAction();

    void onPayResultCompleted(PanicBuyPayResultEntity e);

    Class<PanicBuyPayResultEntity> getPayResultClass();

    void onPayResultError(int code, String msg);
}
