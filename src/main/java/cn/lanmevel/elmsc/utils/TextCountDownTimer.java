/*
 * Shows a countdown in a TextView. When it ends, it restores the retry text and notifies the
 * listener.
 */
package cn.lanmevel.elmsc.utils;

import android.os.CountDownTimer;
import android.text.Html;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;

/**
 * 倒计时工具
 */
public class TextCountDownTimer extends CountDownTimer {
    private TextView mTextView;
    private String tip;
    private FinishListener mListener;

    public TextCountDownTimer(TextView tv, long millisInFuture, long countDownInterval, FinishListener listener) {
        super(millisInFuture, countDownInterval);
        mTextView = tv;
        mListener = listener;
        tip = "重新获取";
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Seconds come from integer division, so 59999 ms shows 59. The formatted string is
        // rendered as HTML.
        mTextView.setText(Html.fromHtml(String.format(mTextView.getContext().getString(R.string.countDownText), millisUntilFinished / 1000)));
    }

    @Override
    public void onFinish() {
        mTextView.setText(tip);
        // The listener may be null.
        if (null != mListener) mListener.finish();
    }

    public interface FinishListener {
        void finish();
    }
}
