/*
 * Response whose data carries a boolean status and a words string, fetched by EggStatusPresenter.
 */
package cn.lanmevel.elmsc.mine.eggcenter.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class EggTransStatusEntity extends ApiResult {

    public StatusData data;

    public static class StatusData {

        public boolean status;
        public String words;
    }
}
