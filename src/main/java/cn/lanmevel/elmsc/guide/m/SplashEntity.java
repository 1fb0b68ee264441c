/*
 * API result whose resultObject holds the splash showType and one string per screen size: 540x960,
 * 720x1281 and 1080x1921.
 */
package cn.lanmevel.elmsc.guide.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

/**
 * 启动图片信息
 */

public class SplashEntity extends ApiResult {

    public SplashResult resultObject;

    public static class SplashResult {
        public int showType;
        public String android_540x960;
        public String android_720x1281;
        public String android_1080x1921;
    }
}
