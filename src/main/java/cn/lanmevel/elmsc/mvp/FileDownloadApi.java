/*
 * Contract for downloading a file URL to a path, reporting progress and returning the
 * subscription.
 */
package cn.lanmevel.elmsc.mvp;

import com.moselin.rmlib.progress.ProgressListener;

import rx.Subscriber;
import rx.Subscription;

public interface FileDownloadApi {
    Subscription download(String fileUrl, String filePath, ProgressListener progressListener, Subscriber subscriber);
}
