// Stand-in for rmlib's Logger (com.moselin.rmlib): android.util.Log under one tag.
package com.moselin.rmlib.utils;

import android.util.Log;

public class Logger {
    private static final String TAG = "elmsc";

    public static void v(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
