/*
 * Runs the app under Robolectric through the Phone driver. On the first start it checks the splash
 * countdown, taps through to the guide, swipes its pages and reaches the main screen. There it
 * checks the five tab labels, the banner carousel, one of two notice texts and a goods name
 * further down. A second start on the same app data skips from the splash straight to
 * MainActivity, so the guide is shown only on first run.
 */
package cn.lanmevel.elmsc.jobs;

import android.view.ViewGroup;
import android.widget.TextView;

import cn.lanmevel.elmsc.guide.activity.GuideActivity;
import cn.lanmevel.elmsc.home.homeface.widget.BannerItemView;
import cn.lanmevel.elmsc.guide.activity.SplashActivity;
import cn.lanmevel.elmsc.main.MainActivity;
import cn.lanmevel.elmsc.start.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 1: the splash ad with its countdown, the first-run guide, then the home tab with the server's data. */
@RunWith(RobolectricTestRunner.class)
public class Job01StartTest {
    private Phone phone;

    @After
    public void stop() {
        // Stops whichever Phone the test created last. The first one is stopped inside the test
        // before the restart.
        phone.stop();
    }

    @Test
    public void firstRunGoesThroughSplashAndGuideToHomeAndSecondRunSkipsGuide() throws Exception {
        phone = new Phone(System.out).start();
        assertEquals(SplashActivity.class, phone.activity().getClass());
        // Waits so the countdown has drawn its text before it is read.
        phone.waitFor(1500);
        assertFalse(((TextView) phone.find("tvCountdown")).getText().toString().isEmpty());

        phone.tap("llCountDown");
        assertEquals(GuideActivity.class, phone.activity().getClass());
        phone.swipe("vp_banner", "left").swipe("vp_banner", "left").tap("button").waitFor(1000);
        assertEquals(MainActivity.class, phone.activity().getClass());
        for (String shown : new String[]{"首页", "分类", "购物车", "个人中心", "本地商圈"}) {
            assertNotNull(shown, phone.find(shown));
        }
        ViewGroup carousel = (ViewGroup) phone.find("vp_banner");
        assertTrue(carousel.getChildCount() > 0 && carousel.getChildAt(0) instanceof BannerItemView);
        String screen = phone.screen();
        // The whole screen text is passed as the assertion message, so a failure shows what was
        // displayed.
        assertTrue(screen, screen.contains("春节期间物流安排通知") || screen.contains("示例商城上线啦，新人注册送抵用券"));
        phone.swipe("home_scrollw", "up").swipe("home_scrollw", "up");
        assertNotNull(phone.find("tvGoodsName"));
        // The first run must end before a new Phone starts on the same app data.
        phone.stop();

        phone = new Phone(System.out).start().waitFor(1500).tap("llCountDown");
        assertEquals(MainActivity.class, phone.activity().getClass());
    }
}
