/*
 * Measures, formats and deletes cached and stored app data on disk. getTotalCacheSize and
 * clearAllCache cover the external cache directory, plus App.APPPATH when external storage is
 * mounted. The clean methods empty the internal cache, databases, shared preferences, files and
 * custom paths. Both deletion routes rest on deleteFileTree, a depth-first delete. The clean
 * methods go through clearDirectory, which deletes a directory's contents but keeps the directory
 * itself.
 */
package cn.lanmevel.elmsc.utils;

import android.content.Context;
import android.os.Environment;

import cn.lanmevel.elmsc.App;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存管理
 */

public class CacheUtils {
    private static final File APPPATHFILE = new File(App.APPPATH);

    /**
     * 计算缓存的大小
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        // This is measured before the mount check, so only App.APPPATH depends on external storage
        // being mounted.
        long cacheSize = getFolderSize(context.getExternalCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(APPPATHFILE);
        }
        return getFormatSize(cacheSize);
    }

    /**
     * 获取指定文件夹内所有文件大小的和
     * @param file file
     * @return size
     * @throws Exception
     */
    public static long getFolderSize(File file) throws Exception {
        // Sums file lengths recursively, and a null or missing file gives 0. For a plain file, or
        // an unlistable directory, listFiles returns null. The resulting exception is caught and
        // the size gathered so far is returned, which is 0 for a plain file.
        long size = 0;
        if (file != null && file.exists()) {
            try {
                File[] fileList = file.listFiles();
                for (int i = 0; i < fileList.length; i++) {
                    // 如果下面还有文件
                    if (fileList[i].isDirectory()) {
                        size = size + getFolderSize(fileList[i]);
                    } else {
                        size = size + fileList[i].length();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return size;
    }

    public static void clearAllCache(Context context) {
        // Unlike the clean methods, this removes the root directories too, because deleteFileTree
        // ends with folder.delete().
        deleteFileTree(context.getExternalCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteFileTree(APPPATHFILE);
        }
    }

    /**
     * Deletes children first, then the folder or file itself. The first child that fails to delete
     * stops the walk and returns false, leaving the remaining siblings and the folder in place. A
     * null argument returns false.
     */
    private static boolean deleteFileTree(File folder) {
        boolean flag = false;
        if (folder != null) {
            if (folder != null && folder.isDirectory()) {
                String[] children = folder.list();
                //递归删除目录中的子目录下
                for (int i = 0; i < children.length; i++) {
                    flag = deleteFileTree(new File(folder, children[i]));
                    if (!flag) {
                        return flag;
                    }
                }
            }
            // 目录此时为空，可以删除
            return folder.delete();
        }
        return flag;
    }

    /**
     * 转换文件大小
     */
    public static String getFormatSize(double size) {
        // Each unit divides by 1024, and the first unit whose value is below 1024 is used, rounded
        // half up to two places. Example: 1536 bytes gives 1.5 KB, printed as 1.50KB. Anything
        // below 1024 bytes prints 0KB.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0KB";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                    + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                    + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                    + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }

    /**
     * 清除应用程序的缓存
     */

    // 清除应用cache目录下文件
    public static void cleanInternalCache(Context context) {
        clearDirectory(context.getCacheDir());
    }

    // 清除/data/data/<application package>/databases目录下的所有数据库文件
    public static void cleanAllDatabases(Context context) {
        // The path is built from the package name under /data/data instead of being asked from the
        // Context.
        clearDirectory(new File("/data/data/" + context.getPackageName() + "/databases"));

    }

    // 清除/data/data/<application package>/shared_prefs目录下的所有SharedPreferences文件
    public static void cleanSharedPreference(Context context) {
        clearDirectory(new File("/data/data/" + context.getPackageName() + "/shared_prefs"));
    }

    // 清除数据库
    public static void cleanDatabaseByName(Context context, String name) {
        context.deleteDatabase(name);
    }

    // 清除/data/data/<package name>/files目录下的内容
    public static void cleanFiles(Context context) {
        clearDirectory(context.getFilesDir());
    }

    // 清除外部cache目录下
    public static void cleanExternalCache(Context context) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            clearDirectory(APPPATHFILE);
    }

    public static void cleanCustomCache(String filePath) {
        clearDirectory(new File(filePath));
    }

    /**
     * The order is internal cache, App.APPPATH, databases, shared preferences, files, then each
     * custom path. None of the results are checked.
     */
    public static void cleanApplicationData(Context context, String... filepath) {
        cleanInternalCache(context);
        cleanExternalCache(context);
        cleanAllDatabases(context);
        cleanSharedPreference(context);
        cleanFiles(context);
        for (String filePath : filepath) {
            cleanCustomCache(filePath);
        }
    }

    /**
     * Only the contents are deleted and the directory stays. Each item goes through
     * deleteFileTree, and its result is ignored.
     */
    private static void clearDirectory(File directory) {
        if (directory != null && directory.exists()
                && directory.isDirectory()) {
            for (File item : directory.listFiles()) {
                deleteFileTree(item);
            }
        }
    }
}
