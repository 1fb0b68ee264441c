/*
 * Plain result holder: a code, a message, and a nested object with a remark and a status.
 */
package cn.lanmevel.elmsc.mine.balance.m;

/**
 * 基础返回
 *
 */
public class BaseResult {

    public int code;
    public String msg;
    public ResultObject resultObject;

    public static class ResultObject {

        public String remark;
        public int status;
    }
}
