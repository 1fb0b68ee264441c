/*
 * Turns millisecond timestamps into "yyyy-MM-dd" dates in the device's default time zone, and
 * durations into hour, minute and second text.
 */
package cn.lanmevel.elmsc.main.widget;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DataSwitch {

    public static String getStrTime(String cc_time) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        // A non-numeric or empty string makes Long.valueOf throw NumberFormatException.
        long lcc_time = Long.valueOf(cc_time);
        return sf.format(new Date(lcc_time));
    }


    public static String getLongTime(long longTime) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        return sf.format(new Date(longTime));
    }

    //毫秒数转为时长字符串
    public static String formatDuring(long mss) {
        long days = mss / (1000 * 60 * 60 * 24);
        // These are total hours, not hours within a day, so 26 hours shows as 26小时.
        long hours = mss / (1000 * 60 * 60);
        // For example, 3,723,000 ms gives 1 hour, 2 minutes and 3 seconds, which returns "1小时2 分 3
        // 秒".
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (mss % (1000 * 60)) / 1000;


        if (hours > 0) {
            return hours + "小时" + minutes + " 分 " + seconds + " 秒";

        }
        // Below one hour the hours part is left out, so 125,000 ms returns "2 分 5 秒".
        return minutes + " 分 " + seconds + " 秒";


    }
}
