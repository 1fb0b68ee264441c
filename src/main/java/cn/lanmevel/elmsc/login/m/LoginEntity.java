/*
 * Response body for the login and register calls, carrying the signed-in user plus registration
 * details.
 */
package cn.lanmevel.elmsc.login.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class LoginEntity extends ApiResult{
    public LoginData data;

    public static class LoginData{
        public String ref;
        public UserEntity user;
        public int awardGfd;//注册获得的奖励，为0时不保存
        /**
         * When true, PhoneLoginCallback sends the user on to set a password instead of logging in.
         */
        public boolean isNew;
    }
}
