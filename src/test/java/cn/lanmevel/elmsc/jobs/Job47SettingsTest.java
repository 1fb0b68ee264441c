/*
 * Signs in and writes a 20 KB file into the app's cache folder, whose location is read from a
 * private static field of CacheUtils by reflection. Settings must then show a size other than 0KB;
 * cancelling the clear keeps the file, and confirming deletes it and shows 0KB. The push switch is
 * tapped twice, with the stored flag read after each tap, and the about screen and its agreement
 * page are opened.
 */
package cn.lanmevel.elmsc.jobs;

import android.view.View;
import android.widget.TextView;

import cn.lanmevel.elmsc.App;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.mine.setting.AboutActivity;
import cn.lanmevel.elmsc.mine.setting.AgreementActivity;
import cn.lanmevel.elmsc.start.Phone;
import cn.lanmevel.elmsc.utils.CacheUtils;
import cn.lanmevel.elmsc.utils.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Job 47: settings show the cache size and empty it, switch push on and off, and open about and its page. */
@RunWith(RobolectricTestRunner.class)
public class Job47SettingsTest {
    private final Phone phone = new Phone(System.out);

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void cacheIsClearedPushSwitchesAndAboutOpens() throws Exception {
        phone.start().home().login("13800000000", "123456").tap("ivClose");
        // CacheUtils keeps the app folder of the first start in this JVM (one process, many starts in the tests).
        File cached = new File((File) ReflectionHelpers.getStaticField(CacheUtils.class, "APPPATHFILE"), "cache.bin");
        // mkdirs makes the folder if the app has not made it yet; without it Files.write would
        // throw.
        cached.getParentFile().mkdirs();
        // 20 × 1024 = 20480 zero bytes, enough for the size shown to differ from 0KB.
        Files.write(cached.toPath(), new byte[20 * 1024]);
        // Settings is opened only after the write, so the size it measures includes the file.
        phone.tap("tvLeft");
        assertNotEquals("0KB", cacheSize());
        phone.tap("清除本地缓存").tap("取消");
        assertTrue(cached.exists());
        phone.tap("清除本地缓存").tap("确定");
        assertFalse(cached.exists());
        assertEquals("0KB", cacheSize());

        phone.tap("接收消息通知");
        // Read with default false, so only a stored true passes.
        assertTrue(phone.screen().contains("打开消息通知成功") && SpUtils.getBoolean(App.getInstance(), "open", false));
        phone.tap("接收消息通知");
        // Read with default true this time, so it passes only when false was stored, not when the
        // key is missing.
        assertFalse(SpUtils.getBoolean(App.getInstance(), "open", true));

        phone.tap("关于优选汇");
        assertEquals(AboutActivity.class, phone.activity().getClass());
        // The same label, tapped inside the about screen, opens the agreement page.
        phone.tap("关于优选汇");
        assertEquals(AgreementActivity.class, phone.activity().getClass());
    }

    /**
     * The size sits in the tvValue view of the row that holds the 清除本地缓存 label, reached through
     * the label's parent.
     */
    private String cacheSize() {
        return ((TextView) ((View) phone.find("清除本地缓存").getParent()).findViewById(R.id.tvValue)).getText().toString();
    }
}
