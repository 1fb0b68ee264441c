/*
 * Response model that adds a list of picture strings to ApiResult.
 */
package cn.lanmevel.elmsc.mine.order.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.ArrayList;

@Deprecated
public class EvaluateGoodsEntity extends ApiResult {
    public ArrayList<String> pics;
}
