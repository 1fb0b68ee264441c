/*
 * Signs in and scrolls the profile page to the seller-app entry, then cancels the first prompt and
 * checks that no file was written. After a confirmed download it checks the file's size, the
 * install intent handed out of the app and that the progress dialog is gone.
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 49: 下载商家版APP fetches the seller app through the outside address, writes it and hands it to the installer. */
@RunWith(RobolectricTestRunner.class)
public class Job49SellerAppDownloadTest {
    private final Phone phone = new Phone(System.out);

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void sellerAppIsDownloadedAndItsInstallHandedToTheHost() throws Exception {
        phone.start().home().login("13800000000", "123456").tap("ivClose").swipe("llMineContent", "up");
        // The download's path in the app's update folder; it must not exist until the download is
        // confirmed.
        File apk = new File(AppConfig.UPDATE_APK_FOLDER, "seller.apk");
        phone.tap("下载商家版APP").tap("取消");
        assertTrue(!apk.exists());
        phone.tap("下载商家版APP").tap("确认下载").waitFor(1000);
        // The file must exceed 256 × 1024 = 262144 bytes, so an empty or cut-short body fails.
        assertTrue(apk.length() > 256 * 1024);
        Intent install = phone.lastOutside();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // ACTION_VIEW with the package-archive type is the standard intent for handing an APK to
        // the system installer.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertNull(phone.find("正在下载，请稍后..."));
    }
}
