/*
 * Declares the request pieces for loading one page of consignment orders for a given tab, and the
 * callbacks that return the parsed page or the error to that tab.
 */
package cn.lanmevel.elmsc.home.consignment.order.contract;

import cn.lanmevel.elmsc.home.consignment.order.ConsignOrderActivity;
import cn.lanmevel.elmsc.home.consignment.order.m.ConsignOrderEntity;

import java.util.Map;

public interface ConsignOrderListCallback extends com.moselin.rmlib.mvp.view.BaseView {
    /**
     * 代销订单列表
     */
    String getConsignOrderListUrlAction();

    /**
     * rowOffset selects the page by row position, so paging supplies the count of rows already
     * loaded for that tab.
     */
    Map<String, Object> getConsignOrderListParameters(ConsignOrderActivity.ConsignTabType consignTabType, int rowOffset);

    Class<ConsignOrderEntity> getConsignOrderListClass();

    /**
     * The tab type is passed back with the result so the receiver can tell which tab's list the
     * page belongs to.
     */
    void onConsignOrderListCompleted(ConsignOrderActivity.ConsignTabType consignTabType, ConsignOrderEntity entity);

    void onConsignOrderListError(ConsignOrderActivity.ConsignTabType consignTabType, int httpCode, String errorMessage);
}
