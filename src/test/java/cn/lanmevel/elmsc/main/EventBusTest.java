package cn.lanmevel.elmsc.main;

import android.os.Looper;
import android.support.design.widget.TabLayout;

import cn.lanmevel.elmsc.App;
import cn.lanmevel.elmsc.server.ShopServer;

import com.lorsalix.apllo.Apollo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The event bus: a tag sent anywhere reaches the receiver of the bound screen, which may touch its views. */
@RunWith(RobolectricTestRunner.class)
public class EventBusTest {

    private static void letRun() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void tagsReachTheBoundScreensReceiver() throws Exception {
        ShopServer server = new ShopServer(0);
        server.start();
        try {
            App.getInstance().setUrl(server.getUrl());
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            TabLayout tabs = controller.get().getTabLayout();
            letRun();

            Apollo.get().send("main_tablayout_select_4");
            letRun();
            assertEquals(4, tabs.getSelectedTabPosition());

            controller.pause().stop().destroy();
        } finally {
            server.stop();
        }
    }
}
