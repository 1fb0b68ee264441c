/*
 * Holds one rice record's name, time text and integer value, on top of the fields it inherits from
 * ApiResult.
 */
package cn.lanmevel.elmsc.mine.rice.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class RiceEntity extends ApiResult {
    public String name;
    public String time;
    public int value;
}
