/*
 * Response model for the store category request, an ApiResult whose data.list holds items with an
 * id, name, logo URL and a check flag.
 */
package cn.lanmevel.elmsc.home.easytobuy.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.List;

public class StoretypeEntity extends ApiResult{
    public StoreTypeData data;
    public static class StoreTypeData{
        public List<StoreTypeItem> list;
        public static class StoreTypeItem{
            public int id;
            public String name;//分类名称
            public String logo;//分类logo
            /**
             * Read by StoreTypeHolder to choose the side line color.
             */
            public boolean check;
        }
    }
}
