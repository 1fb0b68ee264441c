/*
 * Response model that declares no fields beyond ApiResult, for calls that use only the base
 * fields.
 */
package cn.lanmevel.elmsc.home.consignment.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class ShareSendEntity extends ApiResult {
}
