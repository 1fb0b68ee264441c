// Stand-in for rmlib's download view (com.moselin.rmlib): shows a download's progress and outcome.
package com.moselin.rmlib.mvp.view;

import com.moselin.rmlib.progress.ProgressListener;

public interface DownloadView {

    interface OnDownloadCancelListener {
        void onDownloadCancel();
    }

    void loading();

    void dismiss();

    android.content.Context getContext();

    ProgressListener getProgressListener();

    void onSuccess();

    void onFailed(Throwable e);
}
