package cn.lanmevel.elmsc.home.consignment.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

/**
 * HTML text of a rules or agreement page.
 */
public class WebViewEntity extends ApiResult {
    private String data;

    public String getData() {
        return data;
    }
}
