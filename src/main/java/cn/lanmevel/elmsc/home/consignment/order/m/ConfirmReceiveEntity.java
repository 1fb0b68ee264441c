/*
 * Response type for confirming receipt, with no fields beyond ApiResult.
 */
package cn.lanmevel.elmsc.home.consignment.order.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class ConfirmReceiveEntity extends ApiResult {
}
