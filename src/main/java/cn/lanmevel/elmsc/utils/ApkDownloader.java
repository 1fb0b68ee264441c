/*
 * Downloads an APK through the system DownloadManager while a progress dialog tracks it, then
 * opens the package installer. The constructor registers a broadcast receiver and a content
 * observer, and builds both the request and the dialog. download() then enqueues the request and
 * stores its id. Each change under the downloads content URI calls updateProgress, which queries
 * that id and either moves the dialog forward or, on success or failure, dismisses it and
 * unregisters both listeners. cancel, which the dialog's cancel button also calls, removes the
 * download and unregisters in the same way.
 */
package cn.lanmevel.elmsc.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import cn.lanmevel.elmsc.widget.dialog.EasyProgressBarDialog;

import com.moselin.rmlib.RmLib;

import java.io.File;

/**
 * apk文件下载使用默认系统下载管理器DownloadManager
 */

public class ApkDownloader {
    /**
     * The same Activity registers both listeners, later unregisters them, and starts the
     * installer.
     */
    private Activity context;
    private final DownloadManager.Request request;
    /**
     * Id returned by enqueue. It stays zero until download() runs, and both updateProgress and
     * cancel act on it.
     */
    private long downloadId;
    private EasyProgressBarDialog dialog;
    private String name;

    /**
     * Obtained from RmLib's context at construction, not from the Activity passed in.
     */
    public DownloadManager mDownloadManager = (DownloadManager) RmLib.context.getSystemService(Context.DOWNLOAD_SERVICE);
    public static final String SAVEPATH = "buyer" + File.separator + "download";
    /**
     * Watched with descendants, so a change to any row under it fires the observer, not only a
     * change to this download's row.
     */
    private static final Uri DOWNLOADURI = Uri.parse("content://downloads/my_downloads");
    private DownloadCompleteReceiver mCompleteReceiver;
    private DownloadObserver mDownloadObserver;

    public void download() {
        // enqueue returns the id that is later used to query progress and to remove the download.
        // The dialog is shown only after the request is queued.
        downloadId = mDownloadManager.enqueue(request);
        dialog.show();
    }

    /**
     * @param context
     * @param url     下载网址
     * @param name    下载文件名
     */
    public ApkDownloader(Activity context, String url, String appName, String name) {
        this.context = context;
        if (mCompleteReceiver == null) {
            mCompleteReceiver = new DownloadCompleteReceiver();
            IntentFilter intentFilter = new IntentFilter("android.intent.action.DOWNLOAD_NOTIFICATION_CLICKED");
            intentFilter.addAction("android.intent.action.DOWNLOAD_COMPLETE");
            context.registerReceiver(mCompleteReceiver, intentFilter);
        }
        if (mDownloadObserver == null) {
            mDownloadObserver = new DownloadObserver(null);
        }
        // Registered on every construction, with notifyForDescendants set to true.
        context.getContentResolver().registerContentObserver(ApkDownloader.DOWNLOADURI, true, mDownloadObserver);
        request = new DownloadManager.Request(Uri.parse(url));
        // Only Wi-Fi is allowed, so the download is not carried over mobile data.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);// 设置下载使用的网络类型:WIFI
        request.setAllowedOverRoaming(true);// 漫游网络是否可以下载
        // 设置通知栏的标题，如果不设置，默认使用文件名
        request.setTitle(appName);
        // 设置通知栏的message
        request.setDescription("正在下载...");
        // 设置通知栏是否可见
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setVisibleInDownloadsUi(true);
        request.allowScanningByMediaScanner();

        File path = new File(SAVEPATH);
        if (!path.exists() && !path.isDirectory()) {
            path.mkdirs();
        }
        // The file goes under SAVEPATH in the public external storage root, using the given name.
        // The installer later gets the local URI that DownloadManager reports, not this path.
        request.setDestinationInExternalPublicDir(SAVEPATH, name);
        this.name = name;
        dialog = new EasyProgressBarDialog(context);
        dialog.setTitle(appName);
        dialog.setMessage(name);
        dialog.setSizeVisiable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The cancel button removes the download and unregisters the listeners, then closes the
        // dialog.
        dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                dialog.dismiss();
            }
        });
    }

    /**
     * 取消下载，会删除文件
     */
    public void cancel() {
        // DownloadManager.remove stops the download and deletes any partial file. unregister
        // follows so that no later change event reaches updateProgress.
        mDownloadManager.remove(downloadId);
        unregister();
    }

    /**
     * 取消广播监听器
     */
    public void unregister() {
        // mCompleteReceiver also serves as the registered flag, so a second call skips both
        // unregister calls.
        if (mCompleteReceiver != null) {
            context.unregisterReceiver(mCompleteReceiver);
            mCompleteReceiver = null;
            context.getContentResolver().unregisterContentObserver(mDownloadObserver);
            mDownloadObserver = null;
        }
    }


    /**
     * Reads the single row for downloadId and maps its status onto the dialog. It runs on the
     * observer's handler thread after each change.
     */
    private void updateProgress() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor c = mDownloadManager.query(query);
        if (c != null && c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            int index = c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
            // TOTAL_SIZE_BYTES is -1 until the size is known. That is why the check below keeps
            // retrying while the stored size is not positive.
            final long totalSize = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            final long dumpSize = c.getLong(index);
            // 下载的文件到本地的目录
            String address = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
            String mimeString = c.getString(c.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE));
            if (dialog.getFileSize() <= 0) {
                dialog.setFileSize(totalSize);
            }
            // Paused, pending and running all just move the bar to the bytes received so far. Any
            // other status is ignored.
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                case DownloadManager.STATUS_PENDING:
                case DownloadManager.STATUS_RUNNING:
                    dialog.setPercent(dumpSize);
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    dialog.setTitle("下载完成");
                    dialog.dismiss();
                    // The listeners are removed before the installer starts, so later row changes
                    // are not processed again.
                    unregister();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The local URI from DownloadManager, paired with the package-archive MIME
                    // type, sends the view intent to the installer.
                    intent.setDataAndType(Uri.parse(address), "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    break;
                case DownloadManager.STATUS_FAILED:
                    // A failed download is removed, which deletes any partial file.
                    mDownloadManager.remove(downloadId);
                    dialog.dismiss();
                    unregister();
                    break;
            }
        }
        // The cursor is closed on every path, including an empty result.
        if (c != null) {
            c.close();
        }
    }

    private class DownloadCompleteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                long reference = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (reference == downloadId) {
                }

            }
        }
    }

    private class DownloadObserver extends ContentObserver {
        public DownloadObserver(Uri uri) {
            // new Handler() binds to the looper of the thread that builds the downloader, so
            // onChange runs on that thread.
            super(new Handler());
        }

        @Override
        public void onChange(boolean selfChange) {
            updateProgress();
        }
    }
}
