package cn.lanmevel.elmsc.mine.eggcenter.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.List;

/**
 * 鸡蛋明细列表: one page of egg records.
 */
public class EggListEntity extends ApiResult {
    public EggListData data;

    public static class EggListData {
        public boolean first;
        public boolean last;
        public List<EggListItem> content;

        /**
         * type 1 is an income, any other type a spending.
         */
        public static class EggListItem {
            public String content;
            public String createTime;
            public int type;
            public int amount;
        }
    }
}
