/*
 * Keeps one shared loading dialog in a static field and shows, re-targets or dismisses it.
 * showLoading creates the dialog lazily, by reflection on Loading's Context constructor, and
 * replaces it whenever the requested Context differs from the one it was built with. It then
 * applies the cancel flag, dismiss listener and message before showing. dismissProgressDialog
 * clears the field once a showing dialog is dismissed, so the next show builds a fresh instance.
 */
package cn.lanmevel.elmsc.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;

import java.lang.reflect.Constructor;

import cn.lanmevel.elmsc.widget.dialog.Loading;
import cn.lanmevel.elmsc.widget.dialog.LoadingDialog;

public class ProgressDialogUtils {
    @SuppressLint("StaticFieldLeak")
    private static LoadingDialog dialog;

    public static void showProgressDialog(Context context) {
        // Shows with no message, cancelable by an outside touch, and with no dismiss listener.
        showLoading(context, null, true, null);
    }

    public static void showProgressDialog(Context context, String msg) {
        showLoading(context, msg, true, null);
    }

    public static void showProgressDialog(Context context, String msg, boolean cancelable) {
        showLoading(context, msg, cancelable, null);
    }

    private static void showLoading(Context context, String msg, boolean cancelable, DialogInterface.OnDismissListener listener) {
        if (dialog == null)
            createLoadingDialog(context);
        else{
            // The dialog belongs to the Context it was created with, so a call from another
            // Context dismisses the old one and builds a new one.
            if(dialog.getContext() != context){
                dismissProgressDialog();
                createLoadingDialog(context);
            }

        }
        // If reflective creation failed, the field stays null and nothing is shown, with no error
        // reaching the caller.
        if (null != dialog) {
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setListener(listener);
            dialog.setMessage(msg);
            dialog.show();
        }
    }

    private static void createLoadingDialog(Context context) {
        try {
            Constructor<Loading> constructor = Loading.class.getConstructor(Context.class);
            // Loading must have a public constructor taking a Context and must be a LoadingDialog;
            // otherwise the exception is printed and the field keeps its previous value.
            dialog = (LoadingDialog) constructor.newInstance(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dismissProgressDialog() {
        // The field is cleared only when the dialog was showing; a dialog that was created but is
        // hidden is kept and reused by the next show with the same Context.
        if (null != dialog && dialog.isShowing()){
            dialog.dismiss();
            dialog = null;
        }

    }

    public static void setOnCancelListener(DialogInterface.OnDismissListener listener) {
        // Nothing happens when no dialog exists, so the listener has to be set after a show call.
        if (null != dialog) {
            dialog.setListener(listener);
        }
    }

}
