/*
 * Reads and writes typed values in the default SharedPreferences, always opened through the
 * application context, so callers can pass any context. Each put stores one value with apply,
 * which updates memory at once and writes to disk in the background; the getters return defValue
 * when the key is missing. String sets are copied on the way in and out, since the set
 * SharedPreferences returns must not be modified.
 */
package cn.lanmevel.elmsc.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashSet;
import java.util.Set;

/** Values kept in the app's default shared preferences. */
public class SpUtils {

    private static SharedPreferences sp(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply reports no failure, but a read right after it already sees the new value because
        // memory is updated first.
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return sp(context).getLong(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    /** null when nothing is stored under key. */
    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defValue) {
        // A value stored under key with another type makes the getter throw ClassCastException
        // instead of returning defValue.
        return sp(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    /** A modifiable copy of the stored set; empty when nothing is stored. */
    public static Set<String> getStringSet(Context context, String key) {
        return new HashSet<>(sp(context).getStringSet(key, new HashSet<String>()));
    }

    public static void putStringSet(Context context, String key, Set<String> value) {
        // Copying value means later changes to the caller's set are not stored unless putStringSet
        // is called again.
        sp(context).edit().putStringSet(key, new HashSet<>(value)).apply();
    }
}
