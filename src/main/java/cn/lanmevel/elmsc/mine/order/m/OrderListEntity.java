/*
 * Holds one page of orders, each an OrderEntity.OrderBean, with first and last flags marking where
 * the page sits.
 */
package cn.lanmevel.elmsc.mine.order.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.List;

/**
 * 订单列表: one page of orders.
 */
public class OrderListEntity extends ApiResult {
    public OrderPage data;

    public static class OrderPage {
        public boolean first;
        public boolean last;
        public List<OrderEntity.OrderBean> content;
    }
}
