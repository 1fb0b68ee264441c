/*
 * Gson target for push payload JSON. Each field name must match a payload key exactly, including
 * titile.
 */
package cn.lanmevel.elmsc.getui.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.io.Serializable;

/**
 * 消息推送
 */
public class MsgPushEntity extends ApiResult implements Serializable
{
	public String titile;
	public String text;
	public int messageType;
	public int showButton;
	public int activityType;
}
