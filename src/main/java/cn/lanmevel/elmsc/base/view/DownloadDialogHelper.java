/*
 * Shows a download as a horizontal progress dialog. The constructor builds the dialog, loading
 * shows it, the listener from getProgressListener updates it in kilobytes, and onSuccess or
 * onFailed closes it. The dialog cannot be cancelled by the back key. Before completion the user
 * can stop only through the cancel button, which calls the listener given at construction.
 */
package cn.lanmevel.elmsc.base.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import cn.lanmevel.elmsc.utils.ToastUtils;

import com.moselin.rmlib.mvp.view.DownloadView;
import com.moselin.rmlib.progress.ProgressListener;
import com.moselin.rmlib.utils.Logger;

/**
 * 描述：下载帮助
 */
public class DownloadDialogHelper implements DownloadView {
    private ProgressDialog mDialog;
    private Context mContext;
    private DownloadView.OnDownloadCancelListener mCancelListener;

    public DownloadDialogHelper(Context context, DownloadView.OnDownloadCancelListener cancelListener) {
        this.mContext = context;
        mCancelListener = cancelListener;
        initDialog();
    }

    /**
     * 初始化
     */
    private void initDialog() {
        mDialog = new ProgressDialog(getContext());
        // Current and max are shown in KB, which matches the division by 1024 in the progress
        // listener.
        mDialog.setProgressNumberFormat("%1d KB/%2d KB");
        mDialog.setTitle("下载");
        mDialog.setMessage("正在下载，请稍后...");
        mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mDialog.setCancelable(false);
        mDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // With a null listener, the cancel button triggers no callback.
                if (mCancelListener != null)
                    mCancelListener.onDownloadCancel();
            }
        });
    }

    @Override
    public void loading() {
        mDialog.show();
    }

    @Override
    public void dismiss() {
        // The guard lets dismiss be called more than once, for example after onFailed, without
        // touching a dialog that is already hidden.
        if (mDialog.isShowing())
            mDialog.dismiss();
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public ProgressListener getProgressListener() {
        // Each call returns a new listener, and every one of them writes to the same dialog.
        return new ProgressListener() {
            @Override
            public void progress(long currentBytesCount, long totalBytesCount, boolean done) {
                // Bytes are turned into whole KB by integer division. For example, 5,000,000 total
                // bytes and 2,048 current bytes give a max of 4882 and a progress of 2.
                mDialog.setMax((int) (totalBytesCount / 1024));
                mDialog.setProgress((int) (currentBytesCount / 1024));
            }
        };
    }

    @Override
    public void onSuccess() {
        Logger.w("download complete!");
        dismiss();
    }

    @Override
    public void onFailed(Throwable e) {
        // A failure shows the message as a toast, logs it with its stack trace and then closes the
        // dialog.
        ToastUtils.showShort(mContext, e.getMessage());
        Logger.w(e.getMessage());
        e.printStackTrace();
        dismiss();
    }
}
