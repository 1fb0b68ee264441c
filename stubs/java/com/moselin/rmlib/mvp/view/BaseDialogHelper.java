// Stand-in for rmlib's loading view (com.moselin.rmlib): what a screen shows while a request runs.
package com.moselin.rmlib.mvp.view;

import android.content.Context;

public interface BaseDialogHelper {
    void loading();

    void dismiss();

    void onError(int code, String msg);

    Context getContext();
}
