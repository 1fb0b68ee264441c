/*
 * Checks update prompts against the version the server offers. An offer newer than the app shows
 * an "update" button, downloads buyer.apk into the update folder and hands it to the installer. An
 * offer equal to the app's version, checked from the settings "current version" entry, shows the
 * "already the latest version" message.
 */
package cn.lanmevel.elmsc.jobs;

import android.content.Intent;

import cn.lanmevel.elmsc.AppConfig;
import cn.lanmevel.elmsc.start.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 2: a newer version on the server prompts at start and installs; with the same version 当前版本 says there is none. */
@RunWith(RobolectricTestRunner.class)
public class Job02UpdatePromptTest {
    /**
     * A single Phone for the whole test. It is reused by the second half without a restart.
     */
    private final Phone phone = new Phone(System.out);

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void newerVersionIsOfferedAndInstalledSameVersionIsNot() throws Exception {
        phone.start().offer("3.3.0").home().tap("ivClose").waitFor(500);
        assertNotNull(phone.screen(), phone.find("更新"));
        phone.tap("更新").waitFor(1000);
        assertTrue(new File(AppConfig.UPDATE_APK_FOLDER, "buyer.apk").length() > 0);
        // The last intent sent to another app carries the package-archive MIME type, which means
        // the downloaded file was passed to the installer.
        assertEquals("application/vnd.android.package-archive", phone.lastOutside().getType());

        // Changes the offered version before logging in, so that this check sees the same version
        // as the app.
        phone.offer("3.2.2").login("13800000000", "123456").tap("ivClose").tap("tvLeft").tap("当前版本").waitFor(500);
        assertTrue(phone.screen().contains("已是最新版本"));
    }
}
