/*
 * Paged response of system messages. resultObject holds the paging data and one page of
 * MessageItem entries.
 */
package cn.lanmevel.elmsc.home.homepage.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.List;

public class SystemMessageEntity extends ApiResult{

    public MessagePage resultObject;

    /**
     * Page number and size, element and page totals, and first/last flags describe where this page
     * sits.
     */
    public static class MessagePage{
        public boolean last;
        public int number;
        public int size;
        public int numberOfElements;
        public boolean first;
        public int totalPages;
        public int totalElements;
        public String sort;

        public List<MessageItem> content;

        public static class MessageItem{
            public String id;
            /**
             * SysMessageViewHolder treats a createTime of 0 as no time and only opens a message
             * whose content is not blank.
             */
            public long createTime;
            public String title;
            public String content;
            public String picUrl;
            public int logoType;
            public int extra;
            public String extraContent;
            public int linkType;
            public int type;
        }
    }


}
