/*
 * Response model whose resultObject carries one goods item's detail text and its specification
 * text on top of the shared ApiResult envelope.
 */
package cn.lanmevel.elmsc.home.consignment.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class GoodsInfoDetailEntity extends ApiResult {

    public GoodsInfoDetailData resultObject;

    public static class GoodsInfoDetailData {
        public String detail;//商品详情
        public String spec;//规格说明
    }
}
