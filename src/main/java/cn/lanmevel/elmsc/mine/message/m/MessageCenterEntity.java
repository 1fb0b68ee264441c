/*
 * Holds one row of the message center: a label, a count, and the drawable resource id that
 * MessageCenterHolder shows.
 */
package cn.lanmevel.elmsc.mine.message.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class MessageCenterEntity extends ApiResult {
    public String name;
    public int count;
    public int image;
}
