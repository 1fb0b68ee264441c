/*
 * Response shape for the "cate/find1" request: the base API result plus a list of items, each with
 * ids, a grade, two picture URLs and a selection flag.
 */
package cn.lanmevel.elmsc.category.m;

import java.util.List;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class CategoryDrawEntity extends ApiResult {

    public List<CategoryDrawItem> data;

    public static class CategoryDrawItem{

        public String id;
        public String name;
        public String parId;
        public int grade;
        public String uncheckedPicUrl;
        public String checkedPicUrl;
        public boolean isSelected;
    }
}
