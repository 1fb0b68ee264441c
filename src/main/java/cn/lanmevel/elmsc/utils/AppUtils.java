/*
 * Static Android helpers that keep no state of their own. They cover a version check that raises
 * the "isFirstInApp" flag through SpUtils, soft keyboard control, manifest meta-data lookup, an
 * install-permission check for Android O and later, finding and launching other installed apps
 * through PackageManager, a WeChat presence check, and a reflective cleanup that clears views from
 * InputMethodManager. Each method stands alone, works on the Context, View or Activity the caller
 * passes in, and needs no order of calls.
 */
package cn.lanmevel.elmsc.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.lang.reflect.Field;
import java.util.List;

/**
 * app工具类
 */

public class AppUtils {
    public static void checkVersion(Context context) {
        try {
            // Uses -1 when nothing is stored. A fresh install therefore differs from the real
            // versionCode, and so does any upgrade. On a mismatch the flag is set to true and the
            // new code is stored, so the next call with the same version changes nothing. This
            // method never sets the flag back to false.
            int version = SpUtils.getInt(context, "version", -1);
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            int versionCode = packageInfo.versionCode;
            if (versionCode != version) {
                SpUtils.putBoolean(context, "isFirstInApp", true);
                SpUtils.putInt(context, "version", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏软键盘
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Service.INPUT_METHOD_SERVICE);
        // isActive() with no argument tells whether the input method serves any view. When it
        // serves none, there is no keyboard to hide.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    /**
     * 显示软键盘
     */
    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Service.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
        // toggleSoftInput flips the keyboard's current state, so what it does depends on whether
        // showSoftInput already opened it.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 获取应用程序中AndroidManifest.xml中meta-data
     */
    public static String getAppMetaData(Context context, String key) {
        // A null context or an empty key returns null, the same result as a key that is missing.
        if (context == null || TextUtils.isEmpty(key)) {
            return null;
        }
        String resultData = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // GET_META_DATA is required here. Without it, metaData stays null and every lookup
                // returns null.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null && applicationInfo.metaData != null) {
                    // Bundle.getString returns null for a missing key and also for a value that is
                    // not a string, such as an integer meta-data value.
                    resultData = applicationInfo.metaData.getString(key);
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return resultData;
    }

    /**
     * Android 8.0上安装apk需要先申请权限
     * 检查授权状态
     * @param activity
     */
    public static boolean isInstallApk(Activity activity){
        // Android versions below O have no per-app install permission, so the method returns true
        // at once.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            boolean canInstallApk = activity.getPackageManager().canRequestPackageInstalls();
            // When the permission is not granted, it requests it and also opens the
            // unknown-sources settings screen, both with request code 10001, then returns false.
            // The result comes back to the activity later under that code.
            if(!canInstallApk){
                // 先申请一遍权限
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, 10001);
                // 打开授权页面
                activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES), 10001);
                return false;
            }
        }
        return true;
    }

    /**
     * 判断某个应用程序是否存在
     *
     * @param context
     * @param pkg
     * @param cls
     *            注意这里传入的包名应当是 AndroidManifest中的包名，这点很关键
     * @return
     */
    public static boolean checkPrograme(Context context, String pkg, String cls) {
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // 列出在Launcher中显示的应用
        List<ResolveInfo> activities = pm.queryIntentActivities(intent, 0);
        // Checks every launcher-visible activity and returns true at the first one whose package
        // equals pkg or whose class name equals cls. A match on either one is enough. Entries that
        // do not match are only logged.
        for (ResolveInfo resolveInfo : activities) {
            String packageName = resolveInfo.activityInfo.packageName;
            String className = resolveInfo.activityInfo.name;
            if (packageName.equals(pkg) || className.equals(cls)) {
                String mVersonName = null;
                int mVersionCode = 0;
                try {
                    // The version name is only logged. If this lookup fails, the failure is
                    // printed and true is still returned.
                    mVersonName = pm.getPackageInfo(
                            packageName, 0).versionName;
                    mVersionCode = pm.getPackageInfo(
                            packageName, 0).versionCode;
                    Log.v("TAG", "==========mVersonName  :" + mVersonName);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            } else {
                Log.v("TAG", "pkg  :" + packageName);
                Log.v("TAG", "cls  :" + className);
                continue;
            }
        }
        return false;
    }

    /**
     * 验证app是否已安装
     *
     * @param context
     * @param packageName
     * @return
     */
    public static boolean isPkgInstalled(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            // A missing package throws NameNotFoundException, which leaves packageInfo null, and
            // null maps to false.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo == null ? false : true;
    }

    /**
     * 开启某个包名
     *
     * @param context
     * @param appPackageName
     */
    public static void doStartAppPackageName(Context context, String appPackageName) {
        PackageInfo packageinfo = null;
        try {
            packageinfo = context.getPackageManager().getPackageInfo(appPackageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // For an unknown package the method returns quietly and starts nothing.
        if (packageinfo == null) {
            return;
        }

        // 创建一个类别为CATEGORY_LAUNCHER的该包名的Intent
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // setPackage limits the query to the launcher activities of the target app.
        resolveIntent.setPackage(packageinfo.packageName);
        // 通过getPackageManager()的queryIntentActivities方法遍历
        List<ResolveInfo> resolveinfoList = context.getPackageManager().queryIntentActivities(resolveIntent, 0);
        // Only the first launcher activity is used. An app with no launcher activity is not
        // started.
        ResolveInfo resolveinfo = resolveinfoList.isEmpty() ? null : resolveinfoList.iterator().next();
        if (resolveinfo != null) {
            // packagename = 参数packname
            String packageName = resolveinfo.activityInfo.packageName;
            // 这个就是我们要找的该APP的LAUNCHER的Activity[组织形式：packagename.mainActivityname]
            String className = resolveinfo.activityInfo.name;
            // LAUNCHER Intent
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // 设置ComponentName参数1:packagename参数2:MainActivity路径
            ComponentName cn = new ComponentName(packageName, className);
            intent.setComponent(cn);
            context.startActivity(intent);
        }
    }

    /**
     * Builds an explicit launcher intent for the given component without checking that it exists.
     * startActivity throws ActivityNotFoundException when it does not.
     */
    public static void startApppageclassname(Context ctx, String packagename, String classname) {

        // LAUNCHER Intent
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // 设置ComponentName参数1:packagename参数2:组件全路径名
        ComponentName cn = new ComponentName(packagename, classname);
        intent.setComponent(cn);
        ctx.startActivity(intent);

    }

    /**
     * 判断微信是否安装
     *
     * @param ctx
     * @return
     */
    public static boolean isWXAppInstalledAndSupported(Activity ctx) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(ctx, null);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        // Both checks must pass: a WeChat client is installed and it reports support for the SDK's
        // API.
        return msgApi.isWXAppInstalled() && msgApi.isWXAppSupportAPI();
    }

    /**
     * 解决IMM内存泄露问题
     *
     * @param destContext
     */
    public static void fixInputMethodManagerLeak(Context destContext) {
        if (null == destContext) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) destContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        // Private InputMethodManager fields that can hold a View, read and cleared through
        // reflection. If a platform lacks one of them, getDeclaredField throws, the catch prints
        // it, and the loop moves to the next name.
        String[] arr = new String[]{"mCurRootView", "mServedView", "mNextServedView"};

        Field f = null;

        Object obj_get = null;

        for (int i = 0; i < arr.length; i++) {

            String param = arr[i];

            try {
                f = imm.getClass().getDeclaredField(param);

                if (!f.isAccessible()) {
                    f.setAccessible(true);
                }

                obj_get = f.get(imm);

                // Null values and values that are not Views are skipped, and the loop goes on to
                // the next field.
                if (obj_get != null && obj_get instanceof View) {

                    View v_get = (View) obj_get;

                    // Only a view whose context is destContext is cleared. This removes the
                    // manager's reference so that the destroyed context can be garbage collected.
                    if (v_get.getContext() == destContext) { // 被InputMethodManager持有引用的context是想要目标销毁的

                        f.set(imm, null); // 置空，破坏掉path to gc节点

                    } else {

                        // A view from any other context ends the whole loop. Fields are checked in
                        // array order, so later fields are not examined even if they hold a view
                        // of destContext.
                        break; // 不是目标context，不再处理，结束循环

                    }

                }

            } catch (Exception t) {

                t.printStackTrace();

            }
        }
    }
}
