/*
 * One site address entry with a name, an address, an integer distance and a selection flag.
 */
package cn.lanmevel.elmsc.mine.exchange.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class WebsiteAddressEntity extends ApiResult {

    public String name;
    public String address;
    public int distance;
    //是否被选择
    public boolean isCheck;
}
