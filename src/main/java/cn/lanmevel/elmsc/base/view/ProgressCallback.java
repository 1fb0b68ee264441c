/*
 * Base callback that shows the shared progress dialog on loading and hides it on dismiss. Errors
 * are only logged before the dialog closes. Subclasses supply the context the dialog uses.
 */
package cn.lanmevel.elmsc.base.view;

import android.content.Context;

import cn.lanmevel.elmsc.utils.ProgressDialogUtils;

import com.moselin.rmlib.mvp.view.BaseDialogHelper;
import com.moselin.rmlib.utils.Logger;

/**
 * 描述：请求高度封装，封装显示进度生命周期
 */
public abstract class ProgressCallback implements BaseDialogHelper {

    @Override
    public void loading() {
        ProgressDialogUtils.showProgressDialog(getContext());
    }

    @Override
    public void dismiss() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    @Override
    public void onError(int errCode, String msg) {
        Logger.w(msg);
        dismiss();
    }

    @Override
    public abstract Context getContext();


}
