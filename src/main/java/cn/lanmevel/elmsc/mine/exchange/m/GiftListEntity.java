/*
 * One gift list entry: order number, name, time text and a numeric status.
 */
package cn.lanmevel.elmsc.mine.exchange.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class GiftListEntity extends ApiResult {

    public String orderNum;
    public String name;
    public String time;
    public int status;
}
