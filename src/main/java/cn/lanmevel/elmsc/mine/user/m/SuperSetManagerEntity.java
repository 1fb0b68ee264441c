/*
 * Holds a response whose data carries certify, payPwd and phone, alongside a userMsg string.
 */
package cn.lanmevel.elmsc.mine.user.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class SuperSetManagerEntity extends ApiResult{

    public SuperSetManagerData data;
    public String userMsg;

    public static class SuperSetManagerData {
        public int certify;

        public boolean payPwd;

        public String phone;
    }
}
