/*
 * Response model that adds one untyped data payload to ApiResult.
 */
package cn.lanmevel.elmsc.mine.order.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class OrderDealEntity extends ApiResult{
    public Object data;
}
