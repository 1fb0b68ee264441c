/*
 * Contract for the consignment order flow. It covers five requests: preview, create, pick-up
 * preview, pick-up submit and share send. Each request has the same five members: a parameter map,
 * a URL path, a success callback taking the parsed entity, the entity class to parse into, and an
 * error callback with code and message. It also extends BaseDialogHelper.
 */
package cn.lanmevel.elmsc.home.consignment.view;

import cn.lanmevel.elmsc.home.consignment.m.OrderCreateEntity;
import cn.lanmevel.elmsc.home.consignment.m.OrderPickUpPreviewEntity;
import cn.lanmevel.elmsc.home.consignment.m.OrderPickUpSubmitEntity;
import cn.lanmevel.elmsc.home.consignment.m.OrderPreviewEntity;
import cn.lanmevel.elmsc.home.consignment.m.ShareSendEntity;

import java.util.Map;

/**
 * 寄卖下单
 */

public interface OrderRequest extends com.moselin.rmlib.mvp.view.BaseDialogHelper {

    Map<String, Object> getOrderPreviewParameters();

    String getOrderPreviewUrlAction();

    void onOrderPreviewCompleted(OrderPreviewEntity e);

    Class<OrderPreviewEntity> getOrderPreviewClass();

    void onOrderPreviewError(int code, String Msg);

    Map<String, Object> getOrderCreateParameters();

    String getOrderCreateUrlAction();

    void onOrderCreateCompleted(OrderCreateEntity e);

    Class<OrderCreateEntity> getOrderCreateClass();

    void onOrderCreateError(int code, String Msg);

    /**
     * This is the only member here that takes an argument; the implementer builds the map from the
     * orderDetailId passed in.
     */
    Map<String, Object> getOrderPickUpPreviewParameters(int orderDetailId);

    String getOrderPickUpPreviewUrlAction();

    void onOrderPickUpPreviewCompleted(OrderPickUpPreviewEntity e);

    Class<OrderPickUpPreviewEntity> getOrderPickUpPreviewClass();

    void onOrderPickUpPreviewError(int code, String Msg);

    Map<String, Object> getOrderPickUpSubmitParameters();

    String getOrderPickUpSubmitUrlAction();

    void onOrderPickUpSubmitCompleted(OrderPickUpSubmitEntity e);

    Class<OrderPickUpSubmitEntity> getOrderPickUpSubmitClass();

    void onOrderPickUpSubmitError(int code, String Msg);

    Map<String, Object> getShareSendParameters();

    String getShareSendUrlAction();

    void onShareSendCompleted(ShareSendEntity e);

    Class<ShareSendEntity> getShareSendClass();

    void onShareSendError(int code, String Msg);
}
