/*
 * Plain response shape with code, msg and a string result that does not extend ApiResult.
 */
package cn.lanmevel.elmsc.home.fuelcard.m;

/**
 * 说明： 加油卡响应Entity
 */
public class FuelCardResponseEntity {
    public int code;
    public String msg;
    public String resultObject;
}
