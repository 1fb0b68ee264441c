package cn.lanmevel.elmsc.home.babydetail.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class BabyWebentity extends ApiResult {
    public Detail data;

    /**
     * Both strings reach GoodsActivity.getWeb through WebDetailRequest.
     */
    public static class Detail {
        public String detail;
        public String spec;

    }
}
