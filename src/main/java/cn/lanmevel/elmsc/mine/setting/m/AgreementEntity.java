/*
 * Response type for the agreement request, carrying its whole payload as one string in data.
 */
package cn.lanmevel.elmsc.mine.setting.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class AgreementEntity extends ApiResult {

    public String data;
}
