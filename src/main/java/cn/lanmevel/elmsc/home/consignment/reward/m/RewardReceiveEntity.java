/*
 * Response type for receiving a reward; it adds no fields to ApiResult.
 */
package cn.lanmevel.elmsc.home.consignment.reward.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class RewardReceiveEntity extends ApiResult {
}
