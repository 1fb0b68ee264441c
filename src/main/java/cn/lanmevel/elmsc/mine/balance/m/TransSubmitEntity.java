/*
 * Transfer submit response: a user message plus a TransDetailEntity describing the finished
 * transfer.
 */
package cn.lanmevel.elmsc.mine.balance.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

/**
 * 提交转账信息返回(转账成功)
 *
 */
public class TransSubmitEntity extends ApiResult {

    public String userMsg;
    public TransDetailEntity data;

}
