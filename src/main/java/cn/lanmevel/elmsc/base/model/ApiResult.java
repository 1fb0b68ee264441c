/*
 * Common response fields: a return status, a code and a message.
 */
package cn.lanmevel.elmsc.base.model;

/**
 * 描述：api结果集
 */
public class ApiResult {
    public int ret;
    public int code;
    public String msg;
}
