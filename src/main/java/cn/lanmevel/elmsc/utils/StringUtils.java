package cn.lanmevel.elmsc.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.EditText;

import java.util.regex.Pattern;

public class StringUtils {
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    private static final Pattern PASSWORD_CHARACTER = Pattern.compile("^[A-Za-z0-9]*$");
    private static final Pattern CHINESE = Pattern.compile("^[\\u4e00-\\u9fa5]*$");
    private static final Pattern BLANK = Pattern.compile("\\s");

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().length() == 0;
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isMobileNO(String text) {
        return text != null && MOBILE.matcher(text).matches();
    }

    /** Letters and digits only: the characters a password may hold. */
    public static boolean isPasswordCharacter(String text) {
        return text != null && PASSWORD_CHARACTER.matcher(text).matches();
    }

    public static boolean textIsChinese(String text) {
        return text != null && CHINESE.matcher(text).matches();
    }

    public static boolean textIsNumber(String text) {
        return text != null && isNumericByRegex(text);
    }

    /** The text without spaces, tabs or line breaks; "" for null. */
    public static String replaceBlank(String text) {
        return text == null ? "" : BLANK.matcher(text).replaceAll("");
    }

    /** The last count characters, e.g. the last 4 digits of a card number. */
    public static String getLastNumber(String text, int count) {
        return text.length() <= count ? text : text.substring(text.length() - count);
    }

    /** Shows hint in the edit text at sp size, smaller than the typed text. */
    public static void smallHintText(String hint, EditText editText, int sp) {
        SpannableString text = new SpannableString(hint);
        text.setSpan(new AbsoluteSizeSpan(sp, true), 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        editText.setHint(text);
    }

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
    public static boolean isNumericByRegex(String str) {
        // The * also matches the empty string, so "" returns true.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();

    }

    /**
     * 利用ASCII码,48<=ASCII<=57
     */
    public static boolean isNumericByAscii(String str) {
        for (int i = str.length(); --i >= 0; ) {
            int chr = str.charAt(i);
            if (chr < 48 || chr > 57) {
                return false;
            }
        }
        return true;
    }

    public static boolean startsWithAsciiLetter(String str) {
        // Throws on an empty string. Only ASCII letters count.
        char a = str.charAt(0);
        return a >= 'A' && a <= 'Z' || a >= 'a' && a <= 'z';
    }

    public static boolean startsWithLetter(String str) {
        char a = str.charAt(0);
        return a >= 97 && a <= 122 || a >= 65 && a <= 90;
    }
}
