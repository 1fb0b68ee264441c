/*
 * A plain ApiResult subclass with public icon, name, score and type fields; IntegralHolder reads
 * only name.
 */
package cn.lanmevel.elmsc.mine.integral.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

/**
 * Description :可获取积分的项目的数据
 */
public class IntegralTaskEntity extends ApiResult{

    public String icon;
    public String name;
    public int score;
    public int type;

}
