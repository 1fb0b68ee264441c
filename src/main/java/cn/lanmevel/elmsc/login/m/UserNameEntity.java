/*
 * Holds one name string, the item type UserNameHolder shows in the username list.
 */
package cn.lanmevel.elmsc.login.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

/**
 * @描述 只含有一个字符串的实体类
 */
public class UserNameEntity extends ApiResult {
    public String name;
}
