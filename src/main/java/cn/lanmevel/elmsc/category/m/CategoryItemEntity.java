/*
 * Response shape for the "cate/picList" request, handed to the fragment's refrseh. Under data, pic
 * holds picture entries and cate holds a category tree; userMsg sits beside data.
 */
package cn.lanmevel.elmsc.category.m;

import java.util.ArrayList;
import java.util.List;

import cn.lanmevel.elmsc.base.model.ApiResult;

/**
 * 类描述：  分类Fragment的ItemEntity
 */
public class CategoryItemEntity extends ApiResult {

    public CategoryItemData data;
    public String userMsg;


    public static class CategoryItemData{
        /**
         * Each PicData carries a link, product and store ids, a picture URL, a price, a type and
         * two text fields.
         */
        public ArrayList<PicData> pic;
        public List<CategoryNode> cate;


        public static class PicData {
            public String link;
            public String prodId;
            public String storeId;
            public String picUrl;
            public double price;
            public int type;
            public String text1;
            public String text2;
        }


        public static class CategoryNode {

            public String id;
            public String name;
            public String parId;
            public int grade;
            public String picUrl;
            /**
             * Each node nests one more level of SubCategoryNode, but that level's own subList is
             * typed List<?>, so nodes deeper than two levels get no type here.
             */
            public List<SubCategoryNode> subList;


            public static class SubCategoryNode {
                public String id;
                public String name;
                public String parId;
                public int grade;
                public String picUrl;
                public List<?> subList;

            }
        }
    }
}
