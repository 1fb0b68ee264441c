/*
 * Parsed hot-search response: a list of keyword entries, each holding an id, the keyword text and
 * an integer type.
 */
package cn.lanmevel.elmsc.home.searchgoods.bean;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.List;

/**
 * Description:热门搜索关键字
 */

public class SearchEntity extends ApiResult {

    public List<SearchKeyword> data;

    /**
     * 搜索关键字
     */
    public static class SearchKeyword {
        public String hotId;
        public String keyWord;
        public int type;
    }
}
