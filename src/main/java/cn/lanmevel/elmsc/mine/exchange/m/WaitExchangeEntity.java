/*
 * Fields for one row waiting to be exchanged, the same fields the other exchange entities carry.
 */
package cn.lanmevel.elmsc.mine.exchange.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class WaitExchangeEntity extends ApiResult {

    public String orderNumber;
    public int count;
    public String attr;
    public String name;
    public String price;
}
