package cn.lanmevel.elmsc.utils;

import java.util.regex.Pattern;

/**
 * 字符串操作工具包
 */
public class StringUtils2 {

    /**
     * 用Character.isDigit逐个判断String的charAt( )字符
     */
    public static boolean isNumeric(String str) {
        // An empty string returns true. Character.isDigit also accepts non-ASCII Unicode digits,
        // not just 0-9.
        for (int i = str.length(); --i >= 0; ) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 利用正则表达式判断
     */
    public static boolean isNumericz(String str) {
        // The * also matches the empty string, so "" returns true.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();

    }

    /**
     * 利用ASCII码,48<=ASCII<=57
     */
    public static boolean isNumerica(String str) {
        for (int i = str.length(); --i >= 0; ) {
            int chr = str.charAt(i);
            if (chr < 48 || chr > 57) {
                return false;
            }
        }
        return true;
    }

    public static boolean test(String str) {
        // Throws on an empty string. Only ASCII letters count.
        char a = str.charAt(0);
        return a >= 'A' && a <= 'Z' || a >= 'a' && a <= 'z';
    }

    public static boolean check(String str) {
        char a = str.charAt(0);
        return a >= 97 && a <= 122 || a >= 65 && a <= 90;
    }

}
