/*
 * API response carrying a plain string payload and a user-facing message.
 */
package cn.lanmevel.elmsc.home.store.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class StoreCollectEntity extends ApiResult {

    public String data;
    public String userMsg;
}
