/*
 * Reply telling whether a payment password is set; payPwd stays false when the key is absent.
 */
package cn.lanmevel.elmsc.home.paycenter.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class QueryPwdEntity  extends ApiResult{

    public PayPwdData data;

    public static class PayPwdData {

        public boolean payPwd;
    }
}
