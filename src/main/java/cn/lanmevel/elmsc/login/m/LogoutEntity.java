/*
 * Response model for the logout call; its payload carries no fields.
 */
package cn.lanmevel.elmsc.login.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class LogoutEntity extends ApiResult{
    public LogoutData data;

    public static class LogoutData{

    }
}
