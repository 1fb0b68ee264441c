/*
 * Adds one int field, data, to ApiResult; IntegralActivityView passes instances to
 * IntegralActivity.refresh.
 */
package cn.lanmevel.elmsc.mine.integral.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

/**
 * Description :当前积分请求返回
 */
public class IntegralGetEntity extends ApiResult {
    public int data;
}
