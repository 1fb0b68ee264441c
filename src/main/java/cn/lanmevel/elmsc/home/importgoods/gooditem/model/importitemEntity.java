package cn.lanmevel.elmsc.home.importgoods.gooditem.model;

import cn.lanmevel.elmsc.base.model.ApiResult;

/**
 * 进口商品列表; the inherited msg is shown as a toast on success.
 */
public class importitemEntity extends ApiResult {
    public ItemGroup data;
}
