/*
 * Counts down on a background scheduler and reports each tick, the finish or a cancel to a
 * listener on the main thread. start schedules a TickRunnable with a fixed delay. cancel, pause
 * and resume only set flags that the next tick reads. Each unpaused tick subtracts one interval
 * from stopTimeInFuture under the object lock. Once the value reaches zero the tick shuts the
 * scheduler down, and each tick posts either onTick or onFinish.
 */
package cn.lanmevel.elmsc.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class CustomCountDownTimer {
    public static final String TAG = "CustomCountDownTimer";

    private long millisInFuture;
    /**
     * Remaining time, lowered by each tick and raised by extendTime, both under the object lock.
     */
    private long stopTimeInFuture;
    private final long countdownInterval;
    private ScheduledExecutorService scheduler;
    private Handler mainThreadHandler;
    private boolean isCancelled = false;
    private boolean isPaused = false;
    private TickListener tickListener;

    public CustomCountDownTimer(long millisInFuture, long countDownInterval, TickListener tickListener) {
        mainThreadHandler = new Handler(Looper.getMainLooper());
        this.millisInFuture = millisInFuture;
        this.stopTimeInFuture = millisInFuture;
        this.countdownInterval = countDownInterval;
        this.tickListener = tickListener;
        scheduler = Executors.newSingleThreadScheduledExecutor();
    }

    public synchronized void start() {
        isCancelled = false;
        isPaused = false;
        // A scheduler that was shut down by a finish or cancel is replaced, so the timer can be
        // started again.
        if (scheduler.isShutdown()) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
        }
        // The first tick comes one interval after start. Example with 3000 and 1000: onTick(2000)
        // near 1 s, onTick(1000) near 2 s, then onFinish near 3 s. The full 3000 is never
        // reported.
        scheduler.scheduleWithFixedDelay(new TickRunnable(), countdownInterval, countdownInterval, TimeUnit.MILLISECONDS);
    }

    public final synchronized void cancel() {
        isCancelled = true;
    }

    public final synchronized void pause() {
        isPaused = true;
    }

    public final synchronized void resume() {
        isPaused = false;
    }

    public synchronized void extendTime(long extraTime) {
        this.stopTimeInFuture += extraTime;
        this.millisInFuture += extraTime;
    }

    private class TickRunnable implements Runnable {

        @Override
        public void run() {
            if (isCancelled) {
                scheduler.shutdown();
                mainThreadHandler.post(new Runnable() {//post到主线程更新UI

                    public void run() {
                        tickListener.onCancel();
                    }
                });
            } else {
                // While paused, ticks keep firing but change nothing, so paused time does not
                // count down.
                if (!isPaused) {
                    final long remaining;
                    synchronized (CustomCountDownTimer.this) {
                        stopTimeInFuture -= countdownInterval;
                        remaining = stopTimeInFuture;
                    }
                    if (remaining <= 0) {
                        scheduler.shutdown();
                    }
                    mainThreadHandler.post(new Runnable() {//post到主线程更新UI
                        private long remainingTime = remaining;

                        public void run() {
                            if (remainingTime <= 0) {
                                tickListener.onFinish();
                            } else {
                                tickListener.onTick(remainingTime);
                            }
                        }
                    });
                }

            }
        }

    }

    public interface TickListener {
        void onTick(long millisUntilFinished);

        void onFinish();

        void onCancel();
    }
}
