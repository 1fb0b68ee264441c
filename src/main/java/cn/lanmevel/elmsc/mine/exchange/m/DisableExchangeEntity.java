/*
 * Fields for one expired exchange row, which DisableExchangeHolder shows with a greyed action
 * button.
 */
package cn.lanmevel.elmsc.mine.exchange.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class DisableExchangeEntity extends ApiResult {
    public String orderNumber;
    public int count;
    public String attr;
    public String name;
    public String price;
}
