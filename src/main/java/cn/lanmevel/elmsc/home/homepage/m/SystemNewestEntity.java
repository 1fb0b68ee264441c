package cn.lanmevel.elmsc.home.homepage.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.List;

/**
 * Newest-messages response; each item carries only a title.
 */
public class SystemNewestEntity extends ApiResult {
    public  List<NewestItem> resultObject;
    public static class NewestItem{
        public  String title;
    }
}
