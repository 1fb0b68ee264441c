/*
 * A CountDownTimer that does nothing on each tick and, at the end, forwards to an OnFinish
 * callback, which may be null.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.os.CountDownTimer;

public class TipToastCountDown extends CountDownTimer {

    private OnFinish onFinish;

    public TipToastCountDown(long millisInFuture, long countDownInterval, OnFinish onFinish) {
        super(millisInFuture, countDownInterval);
        this.onFinish = onFinish;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        // With a null callback the timer ends silently.
        if (onFinish != null)
            onFinish.onFinish();
    }

    public interface OnFinish {
        void onFinish();
    }
}
