package cn.lanmevel.elmsc.jobs;

import cn.lanmevel.elmsc.App;
import cn.lanmevel.elmsc.login.activity.LoginActivity;
import cn.lanmevel.elmsc.main.MainActivity;
import cn.lanmevel.elmsc.start.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Job 51: a long press on 设置 switches to a typed test address; the app then asks to log in there. */
@RunWith(RobolectricTestRunner.class)
public class Job51EnvironmentTest {
    private final Phone phone = new Phone(System.out);

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void testAddressIsUsedAfterLoggingInAgain() throws Exception {
        phone.start().home().login("13800000000", "123456").tap("ivClose").longPress("tvLeft").tap("测试环境");
        // The same server under another name than the one Phone.start set, so an ignored address shows.
        String root = "http://localhost:" + phone.server().getPort() + "/";
        phone.type("etTestUrlInput", root).tap("tvConfirm").waitFor(1500);
        assertEquals(root + "api/", App.getInstance().getUrl());
        assertEquals(LoginActivity.class, phone.activity().getClass());
        phone.type("etPhone", "13800000000").type("etPassword", "123456").tap("mbLogin").waitFor(1000);
        assertEquals(MainActivity.class, phone.activity().getClass());
    }
}
