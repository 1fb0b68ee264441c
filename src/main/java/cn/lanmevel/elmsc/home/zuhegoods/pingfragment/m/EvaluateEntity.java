/*
 * Models the comment-list response as nested public fields: data holds re, and re holds the page
 * metadata plus its content list of comments. ItemFragment appends data.re.content to its list and
 * compares its page counter against data.re.totalPages. The response must contain data and re,
 * since fatch dereferences both without checks.
 */
package cn.lanmevel.elmsc.home.zuhegoods.pingfragment.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.List;

public class EvaluateEntity extends ApiResult {
    // Fields [获取到的Json信息]
    public EvaluateEntity.EvaluateData data;

    // Sub Class [在Json里获得data]
    public static class EvaluateData {
        public EvaluateData.EvaluatePage re;

        // Sub Sub Class [在data结构里获得re]
        public static class EvaluatePage {
            /**
             * Comments for the current page. fatch adds them to the fragment's list in the order
             * they arrive.
             */
            public List<EvaluatePage.EvaluateItem> content;
            public boolean first;
            public boolean last;
            public int number;
            public int numberOfElements;
            public int size;
            public int totalElements;
            /**
             * Compared against the fragment's one-based page. Load-more stops once page reaches
             * this value.
             */
            public int totalPages;

            // Sub Sub Sub Class [在re里获得content]
            public static class EvaluateItem {
                public long buyTime;
                public String content;
                public long createTime;
                public String desc;
                public int id;
                public List<String> picList;
                public String respContent;
                public long respTime;
                public int uId;
                public String uName;
                public String uPic;
            }
        }
    }
}
