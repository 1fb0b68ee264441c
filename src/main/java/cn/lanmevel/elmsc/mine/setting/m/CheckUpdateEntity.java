/*
 * Response type for the update check; UpdateInfo holds the server's release details, of which
 * needUpdate reads ver and the presenter passes url and desc on to the view.
 */
package cn.lanmevel.elmsc.mine.setting.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class CheckUpdateEntity extends ApiResult {


    public UpdateInfo data;

    public class UpdateInfo {
        public int from;
        public String ver;
        public int versionCode;
        public String desc;
        public String url;
    }
}
