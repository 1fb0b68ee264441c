package cn.lanmevel.elmsc.mine.exchange.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

/**
 * 分割线
 */
public class DividerEntity extends ApiResult {
}
