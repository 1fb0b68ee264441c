/*
 * One status step of a recharge order: a time text and its description.
 */
package cn.lanmevel.elmsc.home.fuelcard.m;

/**
 * 说明： 加油卡状态
 */
public class FuelCardStatusInfo {

    public String statusTimeStr;
    public String statusDesc;
}
