/*
 * Holds one help entry's title and detail text behind plain getters and setters. UseHelpActivity
 * fills both fields and UseHelpAdapter reads them; apart from extending ApiResult, it uses only
 * these two fields.
 */
package cn.lanmevel.elmsc.home.usehelp;

import cn.lanmevel.elmsc.base.model.ApiResult;

/*
 * 使用帮助界面的数据实体类
 */
public class UsehelpEntity extends ApiResult {
    private String usehelptitle;
    private String usehelpdetail;

    public String getUsehelptitle() {
        return usehelptitle;
    }

    public void setUsehelptitle(String usehelptitle) {
        this.usehelptitle = usehelptitle;
    }

    public String getUsehelpdetail() {
        return usehelpdetail;
    }

    public void setUsehelpdetail(String usehelpdetail) {
        this.usehelpdetail = usehelpdetail;
    }
}
