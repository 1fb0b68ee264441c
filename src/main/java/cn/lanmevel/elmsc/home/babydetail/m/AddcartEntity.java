/*
 * Add-to-cart response model whose payload is one integer, data.
 */
package cn.lanmevel.elmsc.home.babydetail.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class AddcartEntity extends ApiResult {

   public int data;
}
