/*
 * Supplies input checks for EditText fields: a red-border helper that locks a field for a delay,
 * an input connection that filters committed text by an InputType, and an InputFilter that limits
 * decimal text to a maximum value. Rejected committed text is reported through one static
 * HintListener. That listener is set with setHintListener before any hints can appear, and it is
 * cleared with closeHintListener.
 */
package cn.lanmevel.elmsc.utils;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import cn.lanmevel.elmsc.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 有关输入的工具类
 */
public class InputHelper {
    //仅限输入中文
    public static final int INPUTCHINESE = 1100;
    //仅限输入密码允许的字符
    public static final int INPUTPASSWORD = 1101;
    //字符串长度太短
    public static final int TEXTISTOOSHORT = 1200;
    //字符串长度太长
    public static final int TEXTISTOOLONG = 1201;
    //字符串长度适中
    public static final int TEXTLENGTHISRIGHT = 1202;
    //仅限输入数字
    public static final int INPUTNUMBER = 1102;

    /**
     * Static, so one listener serves every FilteredInputConnection at once; while it is null,
     * rejected text is dropped with no hint.
     */
    private static HintListener mHintListener;

    public static void setHintListener(HintListener hintListener) {
        mHintListener = hintListener;
    }

    public interface HintListener {
        void showHint(int type, String msg);

        void showEmptyHint(int viewId);

        void getViewId(int id);
    }

    /**
     * After this, rejections are silent and the static field no longer holds the listener.
     */
    public static void closeHintListener() {
        if (mHintListener != null) {
            mHintListener = null;
        }
    }

    //显示红色边框并暂时禁用输入框，延时后恢复
    public static void showRedBorder(final Handler handler, final EditText editText, int delay) {
        editText.setBackgroundResource(R.drawable.edittext_border_red);
        // Disabling stops further typing until the delayed task below re-enables the field.
        editText.setEnabled(false);
        // The handler must run on the UI thread since the task touches the view; delay is in
        // milliseconds, as postDelayed expects.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.setEnabled(true);
                editText.requestFocus();
                // Both branches yield the text length, so the cursor lands after the last
                // character, or at 0 for an empty field.
                editText.setSelection(editText.getText().toString().length() > 0 ? editText.getText().toString().length() : 0);
                editText.setBackgroundResource(R.drawable.circle_border_null);
            }
        }, delay);
    }

    /**
     * Only commitText applies checks; the other overrides just delegate, so text reaching the
     * editor through other connection calls is not filtered here.
     */
    public static class FilteredInputConnection extends InputConnectionWrapper implements InputConnection {
        private InputType type;

        public FilteredInputConnection(InputConnection target, boolean mutable, InputType type) {
            super(target, mutable);
            this.type = type;
        }

        @Override
        public boolean setSelection(int start, int end) {
            return super.setSelection(start, end);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            return super.sendKeyEvent(event);
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            // Stays false when text is rejected, so the caller is told the commit did not happen
            // and the editor content is unchanged.
            boolean flag = false;
            switch (type) {
                // TYPE_NULL, and any type without its own case, commits the text unchecked.
                default:
                    flag = super.commitText(text,newCursorPosition);
                    break;
                // Each checked case commits only when the matching StringUtils test accepts the
                // whole committed string; otherwise it reports the matching INPUT code.
                case TYPE_CHINESE:
                    if (StringUtils.textIsChinese(text.toString())) {
                        flag = super.commitText(text,newCursorPosition);
                    }else {
                        if(mHintListener != null){
                            mHintListener.showHint(INPUTCHINESE,"请输入中文！");
                        }
                    }
                    break;
                case TYPE_APPPASSWORD:
                    if (StringUtils.isPasswordCharacter(text.toString())) {
                        flag = super.commitText(text,newCursorPosition);
                    }else {
                        if(mHintListener != null){
                            mHintListener.showHint(INPUTPASSWORD,"系统不支持输入符号，请按系统要求设置密码");
                        }
                    }
                    break;

                case TYPE_NUMBER:
                    if (StringUtils.textIsNumber(text.toString())) {
                        flag = super.commitText(text,newCursorPosition);
                    }else {
                        if(mHintListener != null){
                            mHintListener.showHint(INPUTNUMBER,"请输入数字！");
                        }
                    }
                    break;
            }
            return flag;
        }

        public enum InputType {
            TYPE_NULL,
            TYPE_CHINESE,
            TYPE_APPPASSWORD,
            TYPE_NUMBER
        }
    }

    /**
     * Limits decimal input to digits with one point, at most two decimal places, no leading point,
     * no digit after a lone leading 0, and a value no larger than maxValue.
     */
    public static class DecimalMaxValueFilter implements InputFilter {
        private double maxValue = 100000;
        private MaxValueListener mValueListener;
        private static final String POINTER = ".";
        private static final String ZERO = "0";
        private static final int POINTER_LENGTH = 2;

        Pattern numberPattern = Pattern.compile("[0-9]*\\.?[0-9]*"); //判断只能输入数字和一个.

        /**
         * The listener may be null, in which case an over-limit edit is refused silently.
         */
        public DecimalMaxValueFilter(double maxValue, MaxValueListener mValueListener) {
            this.maxValue = maxValue;
            this.mValueListener = mValueListener;
        }

        public DecimalMaxValueFilter() {
            this(100000, null);
        }

        public DecimalMaxValueFilter(double maxValue) {
            this(maxValue, null);
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String sourceText = source.toString();
            String allText = dest.toString();

            // 删除字符时直接返回空
            if (TextUtils.isEmpty(sourceText)) {
                return "";
            } else {
                // The pattern must match the whole source, so any character other than a digit, or
                // a second point, rejects the insertion.
                Matcher matcher = numberPattern.matcher(source);
                if (allText.contains(POINTER)) {
                    //已经含有小数点之后，只能输入数字
                    if (!matcher.matches()) {
                        return "";
                    } else {
                        // 不能再输入小数点
                        if (sourceText.contains(POINTER)) {
                            return "";
                        } else {
                            // 得到字符串中.的位置
                            int index = allText.indexOf(POINTER);
                            // 最多只能输入两位小数
                            if ((dend - index) > POINTER_LENGTH) {
                                // Typing at the end of "1.23" gives dend 4 and index 1, so 4 − 1 =
                                // 3 exceeds two and the edit is cancelled.
                                return dest.subSequence(dstart, dend);
                            }
                        }
                    }
                } else {
                    // 不含小数点
                    if (!matcher.matches()) {//小数点以前只能输入数字
                        return "";
                    } else {
                        if (POINTER.equals(source) && TextUtils.isEmpty(allText)) { //第一个字符不能是.
                            return "";
                        } else if (ZERO.equals(allText) && !POINTER.equals(sourceText)) { //第一位是0之后，第二位只能是.
                            return "";
                        }
                    }
                }
                // Checks the text as the edit leaves it, e.g. "9999" with "9" typed at its end is
                // 99999, which passes the default 100000 limit. The source replaces the range
                // dstart to dend, which is empty for a plain insertion.
                if (Double.parseDouble(allText.substring(0, dstart) + sourceText + allText.substring(dend)) > maxValue) {
                    // The listener is told before the edit is undone, and the range being replaced
                    // is returned so the text stays as it was.
                    if (mValueListener != null) {
                        mValueListener.ExceedMaxValue();
                    }
                    return dest.subSequence(dstart, dend);
                } else return sourceText;
            }
        }

        public interface MaxValueListener {
            void ExceedMaxValue();
        }

    }
}
