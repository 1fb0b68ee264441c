/*
 * Carries a response whose result object is one message string, read and written only through its
 * getter and setter.
 */
package cn.lanmevel.elmsc.home.fuelcard.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

/**
 * 说明： 加油卡查询充值返回信息
 */
public class FuelCardRechargeTipEntity extends ApiResult {

    private String resultObject;//响应信息

    public String getResultObject() {
        return resultObject;
    }

    public void setResultObject(String resultObject) {
        this.resultObject = resultObject;
    }
}
