/*
 * Formats epoch milliseconds as local date-time text, by default as year-month-day
 * hours:minutes:seconds in the device time zone.
 */
package cn.lanmevel.elmsc.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    public static final SimpleDateFormat DEFAULT_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long getCurrentTimeInLong() {
        return currentTimeMillis();
    }

    public static String getTime(long timeInMillis) {
        return getTime(timeInMillis, DEFAULT_DATE_FORMAT);
    }

    public static String getTime(long timeInMillis, SimpleDateFormat format) {
        // SimpleDateFormat is not thread-safe, so each use locks on the format instance; other
        // code sharing DEFAULT_DATE_FORMAT needs the same lock.
        synchronized (format) {
            return format.format(new Date(timeInMillis));
        }
    }
}
