/*
 * Product entry holding an id, a name and a picture URL, on top of ApiResult.
 */
package cn.lanmevel.elmsc.mine.collect.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

/**
 * 商品动态信息
 */
public class DynamicEntity extends ApiResult {
    public String prodId;
    public String prodName;
    public String prodPicUrl;

}
