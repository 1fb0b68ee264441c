/*
 * Carries one contact's display name and wealth value for a list row.
 */
package cn.lanmevel.elmsc.mine.networks.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class NetworksEntity extends ApiResult {
    public String name;
    public int wealth;
}
