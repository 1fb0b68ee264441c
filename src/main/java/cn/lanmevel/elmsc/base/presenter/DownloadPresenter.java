/*
 * Downloads an APK into the update folder and launches the system installer when it finishes.
 * download records the URL and target path, cancels any earlier download and subscribes through
 * the model with the view's progress listener; completion runs installApk, while onDownloadCancel
 * stops the current subscription and deletes the partial file.
 */
package cn.lanmevel.elmsc.base.presenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import cn.lanmevel.elmsc.App;
import cn.lanmevel.elmsc.AppConfig;
import cn.lanmevel.elmsc.mvp.FileDownloadApi;
import cn.lanmevel.elmsc.utils.FileUtils;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.view.DownloadView;

import java.io.File;

import rx.Subscriber;
import rx.Subscription;

/**
 * 下载APK
 */
public class DownloadPresenter extends BasePresenter<FileDownloadApi, DownloadView> implements DownloadView.OnDownloadCancelListener {

    /**
     * Current download; replaced on each download call and cancelled by onDownloadCancel.
     */
    private Subscription mSubscription;

    private String mFileUrl;
    private String mFilePath;

    /**
     *  下载
     * @param fileUrl   下载地址
     * @param APKName APK名称
     */
    public void download(String fileUrl, String APKName) {
        FileUtils.makeFolder(App.APPPATH);
        FileUtils.makeFolder(AppConfig.UPDATE_APK_FOLDER);
        view.loading();
        mFileUrl = fileUrl;
        // The name app.apk gives UPDATE_APK_FOLDER/app.apk; installApk and onDownloadCancel both
        // read this path later.
        mFilePath = AppConfig.UPDATE_APK_FOLDER + File.separator + APKName;
        // Cancels any earlier download before a new one starts.
        removeSub(mSubscription);
        mSubscription = model.download(mFileUrl, mFilePath, view.getProgressListener(), new Subscriber() {
            @Override
            public void onCompleted() {
                view.onSuccess();
                installApk();
            }

            @Override
            public void onError(Throwable throwable) {
                view.onFailed(throwable);
            }

            @Override
            public void onNext(Object o) {

            }
        });
        addSubscription(mSubscription);
    }

    @Override
    public void onDownloadCancel() {
        removeSub(mSubscription);
        FileUtils.deleteFile(mFilePath);
    }

    /**
     * 安装
     */
    private void installApk() {
        File apkFile = new File(mFilePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From Android N a file URI cannot be handed to another app, so the APK is shared through
        // FileProvider with read permission granted; older versions pass the file URI directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.
                    getUriForFile(view.getContext(), "cn.lanmevel.elmsc.fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        view.getContext().startActivity(intent);
    }

}
