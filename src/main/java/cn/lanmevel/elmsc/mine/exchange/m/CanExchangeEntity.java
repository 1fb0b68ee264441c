/*
 * Fields for one exchangeable item row, which CanExchangeHolder fills into its views.
 */
package cn.lanmevel.elmsc.mine.exchange.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class CanExchangeEntity extends ApiResult {

    public String orderNumber;
    public int count;
    public String attr;
    public String name;
    public String price;
}
