/*
 * Response wrapper whose data holds four integer counters, num1 through num4.
 */
package cn.lanmevel.elmsc.mine.message.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class MsgCenterEntity extends ApiResult {

    public MsgCenterData data;

    public static class MsgCenterData {
        public int num1;
        public int num2;
        public int num3;
        public int num4;

    }

}
