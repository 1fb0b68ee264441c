/*
 * Implements the update model. checkUpdate wraps the request service's call in a subscription that
 * reports to the callback, needUpdate compares the server version against a fixed local one, and
 * downLoadApk hands the URL to ApkDownloader with a progress text and target file name.
 */
package cn.lanmevel.elmsc.mine.setting.m;

import android.app.Activity;

import cn.lanmevel.elmsc.base.model.RequestHelper;
import cn.lanmevel.elmsc.mvp.ServiceFactory;
import cn.lanmevel.elmsc.mvp.SimpleCallback;
import cn.lanmevel.elmsc.utils.ApkDownloader;

import com.moselin.rmlib.utils.Logger;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

public class CheckUpdateModelImpl extends RequestHelper implements CheckUpdateModel {

    @Override
    public Subscription checkUpdate(final SimpleCallback<CheckUpdateEntity> callBack) {
        return getSubscription(ServiceFactory.getRequestService().checkUpdate(), callBack);
    }

    @Override
    public Map<String, Object> getUpdatePara() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("from", 1);
        return parameters;


    }

    /**
     * Compares major, then minor, then patch as integers and returns true only when the server is
     * strictly newer. Against "3.2.2", both "3.3.0" and "3.2.10" return true, while "3.2.2" and
     * "2.9.9" return false. entity.data must be non-null, and ver must have at least three
     * dot-separated integer parts.
     */
    @Override
    public boolean needUpdate(CheckUpdateEntity entity) {
        String verServer = entity.data.ver;

        String verLocal = "3.2.2";
        Logger.v("verServer==" + verServer);
        Logger.v("verLocal==" + verLocal);

        // split takes a regular expression, so the dot is escaped; a bare dot would match every
        // character.
        String[] temp1 = verServer.split("\\.");
        String[] temp2 = verLocal.split("\\.");
        Logger.v("temp1.length==" + temp1.length);
        if (Integer.parseInt(temp1[0]) > Integer.parseInt(temp2[0])) {
            return true;
        }
        if (Integer.parseInt(temp1[0]) == Integer.parseInt(temp2[0])) {
            if (Integer.parseInt(temp1[1]) > Integer.parseInt(temp2[1])) {
                return true;
            }
        }
        if (Integer.parseInt(temp1[0]) == Integer.parseInt(temp2[0])
                && Integer.parseInt(temp1[1]) == Integer.parseInt(temp2[1])) {

            if (Integer.parseInt(temp1[2]) > Integer.parseInt(temp2[2])) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void downLoadApk(String url, Activity act) {
        ApkDownloader downloader = new ApkDownloader(act, url, "正在下载更新包...", "buyer.apk");
        downloader.download();
    }
}
