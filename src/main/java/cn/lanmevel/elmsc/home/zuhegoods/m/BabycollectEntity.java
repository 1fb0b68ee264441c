/*
 * API response that holds a user message and a plain string payload.
 */
package cn.lanmevel.elmsc.home.zuhegoods.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class BabycollectEntity extends ApiResult {

    public String userMsg;
    public String data;
}
