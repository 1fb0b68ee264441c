/*
 * Adapts RequestHelper to the FileDownloadApi contract: download passes the URL, target path,
 * progress listener and subscriber straight to getDownloadSubscription and returns its
 * Subscription.
 */
package cn.lanmevel.elmsc.b.model;

import cn.lanmevel.elmsc.base.model.RequestHelper;
import cn.lanmevel.elmsc.mvp.FileDownloadApi;

import com.moselin.rmlib.progress.ProgressListener;

import rx.Subscriber;
import rx.Subscription;

public class DownloadModel extends RequestHelper implements FileDownloadApi {

    @Override
    public Subscription download(String mFileUrl, String mFilePath, ProgressListener mProgressListener, Subscriber subscriber) {
        return getDownloadSubscription(mFileUrl, mFilePath, mProgressListener, subscriber);
    }

}
