/*
 * Startup screen. onCreate records isOpenInApp, then asks SplashPresenter to fetch the ad-splash
 * config. On a result, it either shows the remote image with a 5-second countdown and a skip area,
 * or schedules a jump after 1.5 seconds. On errors or exceptions it also schedules that delayed
 * jump. jump opens GuideActivity on a first launch and MainActivity otherwise, then finishes. Back
 * and onDestroy remove any pending jump, and onDestroy also cancels the countdown, so nothing
 * starts another activity after the user has left.
 */
package cn.lanmevel.elmsc.guide.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.guide.presenter.SplashPresenter;
import cn.lanmevel.elmsc.guide.contract.SplashView;
import cn.lanmevel.elmsc.guide.m.SplashEntity;
import cn.lanmevel.elmsc.main.MainActivity;
import cn.lanmevel.elmsc.mvp.HttpRequestModel;
import cn.lanmevel.elmsc.utils.CustomCountDownTimer;
import cn.lanmevel.elmsc.utils.SpUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * 启动闪屏页面
 */

public class SplashActivity extends BaseActivity implements SplashView {
    @Bind(R.id.splashImage)
    SimpleDraweeView splashImage;
    @Bind(R.id.llCountDown)
    LinearLayout llCountDown;
    @Bind(R.id.tvCountdown)
    TextView tvCountdown;
    private CountDownTimerImpl countDown;
    private Handler handler = new Handler();
    /**
     * Holds the delayed JumpRunnable from the fallback paths, so onBackPressed and onDestroy can
     * remove it from the handler.
     */
    private Runnable removeCallbacks;
    private Runnable runDelayed;

    @Override
    protected BasePresenter getPresenter() {

        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        SpUtils.putBoolean(this, "isOpenInApp", true);

        ((SplashPresenter) presenter).requestGuideImage();
    }

    protected SplashPresenter createPresenter() {
        // Assigns the presenter field here and wires the HTTP model and this view into it.
        // requestGuideImage in onCreate depends on both being set.
        presenter = new SplashPresenter();
        ((SplashPresenter) presenter).setModelView(new HttpRequestModel(),this);
        return (SplashPresenter) presenter;
    }

    @Override
    public View getTitleBar() {
        return null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Without this removal, the 1.5-second jump would still fire after Back and open
        // MainActivity or GuideActivity.
        if (removeCallbacks != null) {
            handler.removeCallbacks(removeCallbacks);
        }
        if(runDelayed!=null){
            handler.removeCallbacks(runDelayed);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (removeCallbacks != null) {
            handler.removeCallbacks(removeCallbacks);
        }
        if(runDelayed!=null){
            handler.removeCallbacks(runDelayed);
        }
        // Cancelling stops onFinish from calling jump after the activity is gone.
        if(countDown!=null){
            countDown.cancel();
        }
    }

    @Override
    public Map<String, Object> getSplashParameters() {
        // The splash request carries no parameters.
        return null;
    }

    @Override
    public String getSplashUrlAction() {
        // Relative endpoint that the presenter passes to the model's GET request.
        return "/api/ad/v1/buyer/android/adStart";
    }

    @Override
    public void onSplashCompleted(SplashEntity data) {
        try {
            // showType 2 limits the ad to once per day. Any other value shows it on every launch.
            if (data.resultObject.showType != 2) {
                showSplashImage(data);
            } else {
                // The stored day string is compared with today's. On the first launch of a day the
                // stored value is null or a previous day, so today's value is saved and the image
                // is shown. A second launch the same day matches and only schedules the delayed
                // jump.
                if (SpUtils.getString(this, "splash_showtype_day") == null ||
                        !SpUtils.getString(this, "splash_showtype_day").equals(getCurrentTime())) {
                    SpUtils.putString(this, "splash_showtype_day", getCurrentTime());
                    showSplashImage(data);
                } else {
                    removeCallbacks = new JumpRunnable();
                    handler.postDelayed(removeCallbacks, 1500);
                }
            }
        } catch (Exception e) {
            removeCallbacks = new JumpRunnable();
            handler.postDelayed(removeCallbacks, 1500);
        }


    }

    @Override
    public Class<SplashEntity> getSplashClass() {
        return SplashEntity.class;
    }

    @Override
    public void onSplashError(int code, String message) {
        removeCallbacks = new JumpRunnable();
        handler.postDelayed(removeCallbacks, 1500);
    }

    public void showSplashImage(SplashEntity data) {
        llCountDown.setVisibility(View.VISIBLE);

        // These are 0 if the view has not been measured yet. The URL then carries w_0,h_0, and the
        // ResizeOptions below are skipped.
        int w = splashImage.getWidth();
        int h = splashImage.getHeight();
        // The OSS image-processing query asks the server to scale the image to fit within the view
        // and recompress it at quality 60. For a 720x1280 view the suffix is
        // "w_720,h_1280/quality,q_60".
        String imgUrlWithSize = data.resultObject.android_720x1281 + "?x-oss-process=image/resize,m_lfit,w_" + w + ",h_" + h + "/quality,q_60";
        ImageRequestBuilder requestBuilder = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(imgUrlWithSize))
                .setProgressiveRenderingEnabled(false)
                .setLocalThumbnailPreviewsEnabled(true);
        // Local decode-time resizing is requested only with positive dimensions.
        if (w > 0 && h > 0) {
            requestBuilder.setResizeOptions(new ResizeOptions(w, h));
        }
        ImageRequest request = requestBuilder.build();

        // Passing the old controller lets Fresco reuse it instead of building a fresh one.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(splashImage.getController())
                .setAutoPlayAnimations(true)
                .build();
        splashImage.setController(controller);


        // The timer runs 5000 ms with 1000 ms ticks. Each tick shows the whole seconds left by
        // integer division, so 4200 ms left displays "4". When the timer finishes, jump() runs.
        countDown = new CountDownTimerImpl(5000, 1000, new CustomCountDownTimer.TickListener() {
            @Override
            public void onFinish() {
                jump();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                tvCountdown.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onCancel() {

            }
        });
        countDown.start();

    }

    /**
     * Formats today as year-month-day in the device's default time zone. That string is the
     * once-per-day key for showType 2.
     */
    public String getCurrentTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        return sdf.format(date);
    }

    @OnClick(R.id.llCountDown)
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.llCountDown:
                jump();
                break;
        }
    }

    public void jump() {
        Class mainActivityClass = MainActivity.class;
        // isFirstInApp defaults to true when absent, so a fresh install is sent to GuideActivity.
        // GuideActivity then stores false.
        boolean isFirstInApp = SpUtils.getBoolean(SplashActivity.this, "isFirstInApp", true);
        if (isFirstInApp) {
            mainActivityClass = GuideActivity.class;
        }
        startActivity(new Intent(SplashActivity.this, mainActivityClass));
        // finish() keeps the splash screen out of the back stack.
        finish();
    }

    /**
     * Passes the duration, interval and listener straight to CustomCountDownTimer.
     */
    class CountDownTimerImpl extends CustomCountDownTimer {
        public CountDownTimerImpl(long millisInFuture, long countDownInterval, CustomCountDownTimer.TickListener tickListener) {
            super(millisInFuture, countDownInterval, tickListener);
        }
    }


    /**
     * Posted to a Handler created on the main thread, so jump() runs on the UI thread.
     */
    class JumpRunnable implements Runnable {
        @Override
        public void run() {
            jump();
        }
    }

}
