// Stand-in for the Umeng share SDK's Log (com.umeng.socialize.utils), which no registry serves: writes to the
// Android log.
package com.umeng.socialize.utils;

public class Log {

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }
}
